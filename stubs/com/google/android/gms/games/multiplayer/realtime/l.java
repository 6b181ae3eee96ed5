// Stand-in for Play games services' room status listener: told which peers left.
package com.google.android.gms.games.multiplayer.realtime;

import java.util.List;

public interface l {
    void a(Room room, List<String> participantIds);
}
