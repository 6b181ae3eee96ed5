// Stand-in for Play games services' real-time room: a live view of who is in it.
package com.google.android.gms.games.multiplayer.realtime;

import java.util.ArrayList;
import java.util.Map;

public final class Room {
    private final String roomId;
    private final Map<String, String> members;

    /** members: player id to participant id, in join order; owned and updated by the game server. */
    public Room(String roomId, Map<String, String> members) {
        this.roomId = roomId;
        this.members = members;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getParticipantId(String playerId) {
        synchronized (members) {
            return members.get(playerId);
        }
    }

    public ArrayList<String> getParticipantIds() {
        synchronized (members) {
            return new ArrayList<>(members.values());
        }
    }
}
