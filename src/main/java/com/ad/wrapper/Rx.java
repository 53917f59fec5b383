/*
 * Routes every event through one static PublishSubject. publish wraps its data in a Message, and
 * each subscribe variant filters by event name, then maps the message to its data map, to a typed
 * value or to the publisher name. A PublishSubject replays nothing, so a subscriber sees only
 * events published after it subscribes.
 */
package com.ad.wrapper;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * The module's event bus. Each event has a name, the name of its publisher and a map of data;
 * subscribers get it at once, on the publishing thread. An event published while another is
 * delivered is delivered first; threads publish one at a time.
 */
public class Rx {
    private static final PublishSubject<Message> bus = PublishSubject.create();

    private static class Message {
        final String event;
        final String publisher;
        final Map<String, Object> data;

        Message(String event, String publisher, Map<String, Object> data) {
            this.event = event;
            this.publisher = publisher;
            this.data = data;
        }
    }

    /**
     * Data are key/value pairs; a single datum is stored under "value".
     */
    public static synchronized void publish(String event, String publisher, Object... data) {
        Map<String, Object> map = new HashMap<>();
        // A single argument is stored under "value" even when it is a String, so publish(e, p,
        // "k") never creates a key named k.
        if (data.length == 1) {
            map.put("value", data[0]);
        } else {
            // Otherwise the arguments are read as key/value pairs. An odd trailing element is
            // skipped, and a non-String key throws ClassCastException before anything is
            // published.
            for (int i = 0; i + 1 < data.length; i += 2) {
                map.put((String) data[i], data[i + 1]);
            }
        }
        // synchronized is reentrant, so a subscriber that publishes again from inside onNext on
        // the same thread does not block.
        bus.onNext(new Message(event, publisher, map));
    }

    private static Observable<Message> messages(String event) {
        return bus.filter(m -> m.event.equals(event));
    }

    public static Observable<Map<String, Object>> subscribe(String event) {
        return messages(event).map(m -> m.data);
    }

    /**
     * The map itself when it is a {@code type} (Map.class), else its "value" as {@code type}.
     */
    public static <T> Observable<T> subscribe(String event, Class<T> type) {
        // For example, publish("typed", "Outer", 7) gives {value=7} to a Map.class subscriber and
        // 7 to an Integer.class subscriber. A value of another type makes cast throw inside map.
        return subscribe(event).map(data -> type.cast(type.isInstance(data) ? data : data.get("value")));
    }

    public static Observable<String> subscribePublisher(String event) {
        return messages(event).map(m -> m.publisher);
    }

    public static Observable<Activity> subscribeToLifecycle(String event) {
        return subscribe(event, Activity.class);
    }
}
