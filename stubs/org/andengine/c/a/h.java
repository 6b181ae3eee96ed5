// Stand-in for the engine's entity-modifier listener (AndEngine), written from its callers.
package org.andengine.c.a;

import org.andengine.c.c_2;

public interface h {

    /** The modifier has finished on the item. */
    void a(org.andengine.e.h.e modifier, c_2 item);

    /** The modifier has started on the item. */
    void b(org.andengine.e.h.e modifier, c_2 item);
}
