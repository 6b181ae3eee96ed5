package prisara.teen_do_paanch.android.dialogs;

/**
 * Cycles frames 0 to 3 every 150 ms by reposting itself until LoadingDialog.dismiss removes it.
 */
class LoadingFrameRunnable implements Runnable {
    final LoadingDialog dialog;
    LoadingFrameRunnable(LoadingDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void run() {
        // This fails if frames is null, meaning the sprite sheet was never loaded.
        this.dialog.imageView.setImageBitmap(dialog.frames[dialog.frameIndex]);
        // Wrapping after 3 assumes exactly the four frames that loadFrames builds.
        if(++this.dialog.frameIndex > 3)
            this.dialog.frameIndex = 0; // roll back to first frame
        /* Post ourselves again for the next frame after delay */
        this.dialog.imageView.getHandler()
            .postDelayed(this, 150); // milliseconds
    }
}
