// Stand-in for the Play games server: one in-process auto-match queue and the rooms, answering on the main looper.
package com.google.android.gms.games.c;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.n;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;
import com.google.android.gms.games.multiplayer.realtime.d;
import com.google.android.gms.games.multiplayer.realtime.f;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RoomServer {
    static final int FAILED = 1;

    private static final class Seat {
        final n client;
        final f config;
        final int size;

        Seat(n client, f config) {
            this.client = client;
            this.config = config;
            size = 1 + (config.autoMatch == null ? 0 : config.autoMatch.getInt(f.MAX));
        }
    }

    private static final class Table {
        final Map<String, String> members = new LinkedHashMap<>(); // player id -> participant id
        final Map<String, Seat> seats = new LinkedHashMap<>(); // participant id -> seat
        final Room room;

        Table(String id) {
            room = new Room(id, members);
        }
    }

    private static final List<Seat> queue = new ArrayList<>();
    private static final Map<String, Table> rooms = new HashMap<>();
    private static int roomCount, participantCount, tokenCount;

    static void check(n client) {
        if (!client.d()) throw new IllegalStateException("client not connected");
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static synchronized void create(n client, f config) {
        check(client);
        queue.removeIf(s -> s.client == client);
        Seat seat = new Seat(client, config);
        queue.add(seat);
        List<Seat> group = new ArrayList<>();
        // Seats group only by equal room size, in queue order; the library's auto-match also
        // weighs the room variant and exclusive bit masks.
        for (Seat s : queue) if (s.size == seat.size) group.add(s);
        if (group.size() < seat.size) return;
        queue.removeAll(group);
        Table t = new Table("room_" + ++roomCount);
        for (Seat s : group) {
            String pid = "p_" + ++participantCount;
            t.members.put(s.client.playerId, pid);
            t.seats.put(pid, s);
        }
        rooms.put(t.room.getRoomId(), t);
        // Only onRoomConnected is posted; the library's room update listener first gets
        // onRoomCreated and onJoinedRoom.
        for (Seat s : group) {
            RoomUpdateListener listener = s.config.updateListener;
            if (listener != null) post(() -> listener.onRoomConnected(0, t.room));
        }
    }

    static synchronized int send(n client, d listener, byte[] data, String roomId, String to) {
        check(client);
        int token = ++tokenCount;
        Table t = rooms.get(roomId);
        String from = t == null ? null : t.members.get(client.playerId);
        byte[] copy = data.clone();
        post(() -> {
            Seat dest;
            synchronized (RoomServer.class) {
                dest = from == null ? null : t.seats.get(to);
            }
            if (dest != null && dest.config.messageListener != null)
                dest.config.messageListener.a(new RealTimeMessage(from, copy));
            if (listener != null) listener.a(dest == null ? FAILED : 0, token, to);
        });
        return token;
    }

    static synchronized void leave(n client, RoomUpdateListener listener, String roomId) {
        check(client);
        boolean queued = queue.removeIf(s -> s.client == client);
        Table t = rooms.get(roomId);
        String pid = t == null ? null : t.members.get(client.playerId);
        if (pid != null) {
            synchronized (t.members) {
                t.members.remove(client.playerId);
            }
            t.seats.remove(pid);
            if (t.seats.isEmpty()) rooms.remove(roomId);
        }
        int status = pid != null || queued ? 0 : FAILED;
        if (listener != null) post(() -> listener.onLeftRoom(status, roomId));
        if (pid == null) return;
        for (Seat s : t.seats.values()) {
            if (s.config.statusListener != null)
                post(() -> s.config.statusListener.a(t.room, new ArrayList<>(List.of(pid))));
        }
    }
}
