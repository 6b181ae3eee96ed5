/*
 * Queued by dismissButtons onto the update thread. It passes each of the four suit buttons to
 * game.b(), then calls F(), E() and P() on the picker.
 */
package prisara.teen_do_paanch.trumpselect;

class DismissButtonsTask implements Runnable
{
	final TrumpPicker owner;
	
	DismissButtonsTask(TrumpPicker owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		owner.game.b((org.andengine.c.c.d) owner.clubsButton);
		owner.game.b((org.andengine.c.c.d) owner.heartsButton);
		owner.game.b((org.andengine.c.c.d) owner.diamondsButton);
		owner.game.b((org.andengine.c.c.d) owner.spadesButton);

		owner.F();
		owner.E();
		owner.P();
	}
}
