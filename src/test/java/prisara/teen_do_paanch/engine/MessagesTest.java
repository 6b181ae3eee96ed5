/*
 * Tests message decoding and the two acknowledgement counters. The decoder drops the type byte and
 * reads the rest as UTF-8. PairCountListener completes on every second ack, and
 * BroadcastCountListener completes once all listed players but the sender have acked.
 */
package prisara.teen_do_paanch.engine;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;

import java.util.Arrays;

import org.junit.Test;

public class MessagesTest {

    private int completed;

    @Test
    public void aMessageIsItsTypeByteThenItsUtf8Body() {
        byte[] data = {3, 'Z', (byte) 0xC3, (byte) 0xAB};
        assertEquals("Z\u00eb", new MessageSender(null, "room").decodeMessage(
                new RealTimeMessage("p_1", data)));
    }

    @Test
    public void aDealIsDoneAfterEveryTwoAcknowledgements() {
        PairCountListener acks = new PairCountListener(null, () -> completed++);
        // Five acks give two completions, and the fifth is left without a partner.
        for (int i = 0; i < 5; i++)
            acks.a(0, i, "p_2");
        assertEquals(2, completed);
    }

    @Test
    public void aBroadcastIsDoneOnceWhenAllButTheSenderAcknowledged() {
        BroadcastCountListener acks = new BroadcastCountListener(null,
                Arrays.asList("p_1", "p_2", "p_3"), () -> completed++);
        acks.a(0, 1, "p_2");
        assertEquals(0, completed);
        // p_1 is the sender. p_3 acking twice still leads to a single completion.
        acks.a(1, 2, "p_3");
        acks.a(0, 3, "p_3");
        assertEquals(1, completed);
    }
}
