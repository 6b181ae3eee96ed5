/*
 * Button for one suit. When touch.f() holds it calls a() with alpha 0.35; when touch.g() holds it
 * resets alpha to 0 and asks its picker to confirm the suit. The method returns false in every
 * case.
 */
package prisara.teen_do_paanch.trumpselect;

import prisara.teen_do_paanch.cards.Suit;

import org.andengine.c.b.a_2;

class SuitButton extends a_2
{
	final TrumpPicker owner;
	final Suit suit;
	
	SuitButton(TrumpPicker owner, float x, float y, float width, float height, org.andengine.opengl.d.e vbo, Suit suit)
	{
		super(x, y, width, height, vbo);
		this.owner = owner;
		this.suit = suit;
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 touch, float tx, float ty)
	{
		if (touch.f())
		{
			a(0, 0, 0, 0.35f);
		}
		else if (touch.g())
		{
			a(0, 0, 0, 0);
			
			owner.showConfirmDialog(suit);
		}
		
		return false;
	}
}
