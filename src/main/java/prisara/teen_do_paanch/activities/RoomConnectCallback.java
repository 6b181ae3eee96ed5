package prisara.teen_do_paanch.activities;

import com.google.android.gms.games.multiplayer.realtime.Room;

import prisara.teen_do_paanch.core.MultiplayerTable;

class RoomConnectCallback extends MultiplayerTable
{
    final GameActivity activity5;
    
    RoomConnectCallback(GameActivity activity5, GameActivity activity,
            com.google.android.gms.common.api.n client, Room room)
    {
        super(activity, client, room);
        this.activity5 = activity5;
    }
    
    @Override
    public void playNextTurn()
    {
        // The base readiness handling runs before the scene switch.
        super.playNextTurn();
        activity5.startGameScene(false);
    }
}
