/*
 * Maps each card label to a sprite built for every card in CardTextures.cards, so loadCards must
 * have run first.
 */
package prisara.teen_do_paanch.engine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import prisara.teen_do_paanch.cards.Card;
import prisara.teen_do_paanch.core.GameScene;
import prisara.teen_do_paanch.trumpselect.CardSprite;

public class CardDeck extends HashMap
{
	public CardDeck(GameScene scene)
	{
		for (Card c : (ArrayList<Card>) CardTextures.cards)
		{
			CardSprite card = new CardSprite(scene, c, true);
			
			this.addCard(card);
		}
	}
	
	public CardSprite getCard(String label)
	{
		return (CardSprite)super.get(label);
	}
	
	public List shuffledKeys()
	{
		// Returns a freshly shuffled copy of the labels, so reordering it leaves the map
		// untouched.
		ArrayList keyList = new ArrayList(this.keySet());
		
		Collections.shuffle(keyList);
		
		return keyList;
	}
	
	public void addCard(CardSprite card)
	{
		// A sprite whose label is already present replaces the earlier one.
		super.put(card.getLabel(), card);
	}
}
