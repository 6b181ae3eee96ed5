/*
 * Shows a prompt above four suit buttons in a row and passes the suit the player confirms to the
 * subclass. A tap posts a confirmation dialog to the UI thread. Confirming queues button removal
 * on the update thread, then calls onTrumpSelected with that suit. The button icons are the four
 * loadingAnim frames, so SplashScreenAssets.load must run before construction.
 */
package prisara.teen_do_paanch.trumpselect;

import prisara.teen_do_paanch.cards.Suit;
import prisara.teen_do_paanch.core.GameScene;
import prisara.teen_do_paanch.engine.SplashScreenAssets;

import org.andengine.c.a_2;
import org.andengine.c.f.b_2;

public abstract class TrumpPicker extends a_2
{
	GameScene game;
	org.andengine.c.b.a_2 spadesButton, heartsButton, clubsButton, diamondsButton;
	
	public abstract void onTrumpSelected(Suit suit);
	
	final void dismissButtons()
	{
		DismissButtonsTask task = new DismissButtonsTask(this);
		game.getActivity().runOnUpdateThread(task);
	}
	
	void showConfirmDialog(Suit suit)
	{
		ShowConfirmDialogTask task = new ShowConfirmDialogTask(this, suit);
		game.getActivity().runOnUiThread(task);
	}
	
	public TrumpPicker(GameScene game)
	{
		this.game = game;
		b_2 prompt = new b_2(0, 0, game.getActivity().defaultFont, "Please select a trump suit!", game.getVertexBufferObjectManager());
		prompt.f(1.1f);
		
		clubsButton = createSuitButton(SplashScreenAssets.loadingAnim.a(0).g(), Suit.Clubs);
		heartsButton = createSuitButton(SplashScreenAssets.loadingAnim.a(1).g(), Suit.Hearts);
		spadesButton = createSuitButton(SplashScreenAssets.loadingAnim.a(2).g(), Suit.Spades);
		diamondsButton = createSuitButton(SplashScreenAssets.loadingAnim.a(3).g(), Suit.Diamonds);
		
		// x centres a row four button-widths wide, and y centres the prompt and one button row
		// together. For example, camera width 480 and button width 100 give x = 40.
		float x = (game.getCameraWidth() - (clubsButton.i() * 4)) / 2;
		float y = (game.getCameraHeight() - prompt.j() - clubsButton.j()) / 2;
		
		prompt.a_((game.getCameraWidth() - prompt.i()) / 2, y);
		
		// The buttons sit below the prompt with a gap of 2 scaled units.
		y += prompt.j() + game.toScaledY(2);
		
		clubsButton.a_(x, y);
		heartsButton.a_(x + clubsButton.i(), y);
		// Each later button is placed right after the previous one's A() plus its width, so the
		// four abut without gaps.
		spadesButton.a_(heartsButton.A() + heartsButton.i(), y);
		diamondsButton.a_(spadesButton.A() + spadesButton.i(), y);
		
		b(prompt);
		
		b(clubsButton);
		b(heartsButton);
		b(spadesButton);
		b(diamondsButton);
	}
	
	private org.andengine.c.b.a_2 createSuitButton(org.andengine.opengl.c.c.b texture, Suit suit)
	{
		// The button starts with zero alpha from a(0, 0, 0, 0), so only its icon shows until it is
		// touched.
		org.andengine.c.b.a_2 button = new SuitButton(this, 0, 0, game.toScaledX(65), game.toScaledX(65), game.getVertexBufferObjectManager(), suit);
		
		button.a(0, 0, 0, 0);
		
		// The 60-unit icon is centred on the 65-unit button, leaving 2.5 units on each side before
		// scaling.
		org.andengine.c.e.e btnIcon = new org.andengine.c.e.e(0, 0, game.toScaledX(60), game.toScaledX(60), texture, game.getVertexBufferObjectManager());
		btnIcon.a_((button.i() - btnIcon.i()) / 2, (button.j() - btnIcon.j()) / 2);
		button.b(btnIcon);
		
		// Each button is passed to game.a() here; DismissButtonsTask later passes the same four
		// buttons to game.b().
		game.a((org.andengine.c.c.d) button);
		
		return button;
	}
}
