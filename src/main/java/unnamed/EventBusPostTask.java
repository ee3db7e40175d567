package unnamed;

import com.galvoza.plink.common.EventBus;

/**
 * Captures the bus and payload so the post happens later, on whatever thread executes run().
 */
public final class EventBusPostTask implements Runnable {
    private final EventBus bus;
    private final Object payload;

    private EventBusPostTask(EventBus eventBus, Object obj) {
        this.bus = eventBus;
        this.payload = obj;
    }

    public static Runnable create(EventBus eventBus, Object obj) {
        return new EventBusPostTask(eventBus, obj);
    }

    @Override
    public void run() {
        EventBus.postFromHandler(this.bus, this.payload);
    }
}
