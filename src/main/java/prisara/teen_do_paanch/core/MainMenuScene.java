/*
 * Menu scene built from text items stacked under a title and centred on the screen. The
 * constructor passes activity.menuBackground to a, then buildMenu creates, positions and attaches
 * the title and items. After that, either animateIn starts the cover fade or a CardTouchListener
 * is installed straight away. Subclasses supply onMenuItemSelected.
 */
package prisara.teen_do_paanch.core;

import prisara.teen_do_paanch.activities.GameActivity;

import org.andengine.c.c_2;
import org.andengine.c.f.b_2;

/**
 * Main menu scene. Each menu item is a text label.
 * Subclasses decide what each menu option does
 */
public abstract class MainMenuScene extends BaseScene {

    /**
     * Holds the five items that buildMenu returns, from top to bottom.
     */
    b_2[] menuButtons;

    public MainMenuScene(GameActivity activity, boolean animateTitle) {
        super(activity);

        a(activity.menuBackground);

        menuButtons = buildMenu();

        // MenuSlideModifier, started by animateIn, queues a RoomStarter when its callback runs.
        // This branch skips that path and installs the listener at once.
        if (animateTitle) {
            animateIn();
        } else {
            a(new CardTouchListener(this));
        }
    }

    private b_2 createText(String text, float scale) {
        b_2 title = new b_2(0, 0, activity.menuFont,
                text, activity.getVertexBufferObjectManager());

        title.f(scale);
        title.a(org.andengine.e.b_2.CENTER);

        return title;
    }

    private b_2 createMenuItem(String text, int index) {

        b_2 menuItem = createText(text, 0.85f);

        // cameraWidth minus menuItem.i() is halved before being passed to c, e.g. 800 and 300 give
        // 250.
        float x = (cameraWidth - menuItem.i());

        menuItem.c(x / 2);

        menuItem.b(index);
        return menuItem;
    }

    private void animateIn() {

        org.andengine.c.b.a_2 background = new org.andengine.c.b.a_2(0, 0,
                cameraWidth, cameraHeight, getVertexBufferObjectManager());

        background.a(org.andengine.e.d.a.a);
        b((c_2) background);

        // The full-screen rectangle goes through MenuSlideModifier with duration 0.35 and
        // pFromAlpha 1 to pToAlpha 0.
        background.a(new MenuSlideModifier(this, 0.35f, 1, 0, background));
    }

    private b_2[] buildMenu() {

        // The game's title.
        b_2 title = createText("Teen Do Paanch", 1);
        title.i(cameraWidth * 0.95f);
        title.a(org.andengine.c.f.a_2.WORDS);

        final String[] items = new String[]{"Single Player",
                "WLAN Multiplayer", "Online Multiplayer","Stats","Options", "Help", "Credits"};

        b_2 firstItem = createMenuItem(items[0], 0);
        createMenuItem(items[1], 1);
        createMenuItem(items[2], 2);
        b_2 secondItem = createMenuItem(items[3], 3);

        b_2 thirdItem = createMenuItem(items[4], 4);
        b_2 fourthItem = createMenuItem(items[5], 5);

        b_2 fifthItem = createMenuItem(items[6], 6);


        // Find the height of the menu, then centre it vertically
        float menuHeight = title.k()
                + firstItem.j() * 5 + toScaledY(3)
                ;

        title.a(org.andengine.e.d.a.b_3);

        // menuHeight counts five item rows, which matches the five items attached below. y halves
        // what is left of cameraHeight, e.g. a height of 480 and a menu of 300 give 90.
        float y = (cameraHeight - menuHeight) / 2;
        float x = (cameraWidth - title.i()) / 2;
        title.a_(x, y);
        b((c_2) title);

        float titleHeight=title.j();
        // Each item's position is read from the previous item's B() plus j(). The items must
        // therefore be placed in this order.
        float menuY = title.B()+titleHeight+toScaledY(3);
        firstItem.d(menuY);
        b((c_2) firstItem);

        menuY = firstItem.B() + firstItem.j();
        secondItem.d(menuY);
        b((c_2) secondItem);

        menuY =secondItem.B()+ secondItem.j();
        thirdItem.d(menuY);
        b((c_2) thirdItem);

        menuY =thirdItem.B()+ thirdItem.j();
        fourthItem.d(menuY);
        b((c_2) fourthItem);

        menuY =fourthItem.B()+ fourthItem.j();
        fifthItem.d(menuY);
        b((c_2) fifthItem);

        // Array slots and the index given to createMenuItem differ after slot 0: slot 1 holds
        // Stats, which was created with index 3.
        return new b_2[]{firstItem, secondItem, thirdItem, fourthItem,fifthItem};
    }

    protected abstract void onMenuItemSelected(int index);
}
