/*
 * Resets the owner's moveModifier for scrollDuration, with textView's A() as both x values and y
 * running from cameraHeight to minus the text height, then passes it to textView.
 */
package prisara.teen_do_paanch.core;

class MoveToTableTask implements Runnable {

  final MoveFinishCallback parent;

  MoveToTableTask(MoveFinishCallback parent) {
    this.parent = parent;
  }

  @Override
  public void run() {
    parent.owner.moveModifier.a(parent.owner.scrollDuration,
        parent.owner.textView.A(),
        parent.owner.textView.A(),
        parent.owner.cameraHeight,
        -parent.owner.textView.getTextHeight());
    parent.owner.textView.a(parent.owner.moveModifier);
  }
}
