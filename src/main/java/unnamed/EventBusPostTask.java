/*
 * Runnable that captures an EventBus and a payload at creation and, when run, hands both to the
 * static EventBus.postFromHandler; the same payload reference is posted on every run.
 */
package unnamed;

import com.galvoza.plink.common.EventBus;

public final class EventBusPostTask implements Runnable {
    private final EventBus bus;
    private final Object payload;

    private EventBusPostTask(EventBus eventBus, Object payload) {
        this.bus = eventBus;
        this.payload = payload;
    }

    public static Runnable create(EventBus eventBus, Object payload) {
        return new EventBusPostTask(eventBus, payload);
    }

    @Override
    public void run() {
        EventBus.postFromHandler(this.bus, this.payload);
    }
}
