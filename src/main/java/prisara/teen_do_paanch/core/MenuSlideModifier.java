/*
 * Alpha modifier for the menu's cover rectangle. When its a(c_2) callback runs, it first defers to
 * the parent and then queues a RoomStarter on the activity's update thread.
 */
package prisara.teen_do_paanch.core;

import org.andengine.c.c_2;

class MenuSlideModifier extends org.andengine.c.a.a {

    final MainMenuScene menu;
    final org.andengine.c.b.a_2 background;

    MenuSlideModifier(MainMenuScene scene, float duration,
                      float pFromAlpha, float pToAlpha, org.andengine.c.b.a_2 sprite) {

        super(duration, pFromAlpha, pToAlpha);

        menu = scene;
        background = sprite;
    }

    @Override
    public void a(c_2 pModifiedObject) {

        super.a(pModifiedObject);

        menu.activity.runOnUpdateThread(new RoomStarter(this));
    }
}
