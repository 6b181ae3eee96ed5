/*
 * Loads one texture region per card, plus a card back and border, into shared static fields. All
 * of them are placed on the one texture passed in.
 */
package prisara.teen_do_paanch.engine;

import java.util.ArrayList;

import prisara.teen_do_paanch.cards.Card;
import prisara.teen_do_paanch.cards.Suit;

/**
 * This class provides access to a collection of card-related textures.
 */
public class CardTextures
{
	public static ArrayList cards;
	public static org.andengine.opengl.c.c.b cardBack;
	public static org.andengine.opengl.c.c.b cardBorder;
	
	static void clearCards()
	{
		if (cards != null)
			cards.clear();
	}
	
	static void loadCards(org.andengine.opengl.c.a.a.c texture)
	{
		cards = new ArrayList(30);
		
		for (Suit s : Suit.values())
		{
			for (String r : TrickPattern.ranks)
			{
				// Every rank in TrickPattern.ranks is kept for each suit, except that the 7 is
				// skipped for Clubs and Diamonds.
				if (!r.equals("7") || (s != Suit.Clubs && s != Suit.Diamonds))
				{
					cards.add(
							new Card(s, r, AssetLoader.loadTextureRegion(texture,
							(r + s.getSymbol()), 55, 75))
							);
				}
			}
		}
		
		cardBack = AssetLoader.loadTextureRegion(texture, "card_back", 55, 75);
		cardBorder = AssetLoader.loadTextureRegion(texture, "card_border", 55, 75);
	}
}
