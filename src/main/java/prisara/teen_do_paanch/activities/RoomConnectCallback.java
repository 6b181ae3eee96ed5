/*
 * Builds a multiplayer table over the given client and room that goes back to the main menu once
 * the table is left. gameActivity gets the menu call, while activity goes to MultiplayerTable.
 */
package prisara.teen_do_paanch.activities;

import com.google.android.gms.games.multiplayer.realtime.Room;

import prisara.teen_do_paanch.core.MultiplayerTable;

class RoomConnectCallback extends MultiplayerTable
{
    final GameActivity gameActivity;
    
    RoomConnectCallback(GameActivity gameActivity, GameActivity activity,
            com.google.android.gms.common.api.n client, Room room)
    {
        super(activity, client, room);
        this.gameActivity = gameActivity;
    }
    
    @Override
    public void leaveTable()
    {
        // The room is left before the main menu shows.
        super.leaveTable();
        gameActivity.showMainMenu(false);
    }
}
