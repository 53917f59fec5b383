/*
 * Tests the bus on its own, without starting the module: the shape of the data maps, typed
 * subscriptions, publishers, and the order of delivery when one subscriber publishes again.
 */
package com.ad.wrapper;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;

/** The bus: data maps, typed subscriptions, publishers, and delivery at once. */
public class RxRuleTest {
    @Test
    public void singleDatumIsValueAndPairsAreKeys() {
        List<Map<String, Object>> maps = new ArrayList<>();
        Rx.subscribe("rule").subscribe(maps::add);
        Rx.publish("rule", "Test", 5);
        // A null value is kept, so the map prints as {a=1, b=null}.
        Rx.publish("rule", "Test", "a", 1, "b", null);
        // An event named other never reaches the rule subscriber.
        Rx.publish("other", "Test", 6);
        assertEquals("[{value=5}, {a=1, b=null}]", maps.toString());
    }

    @Test
    public void typedSubscribeGivesMapOrValueAndPublisher() {
        List<Object> seen = new ArrayList<>();
        Rx.subscribe("typed", Map.class).subscribe(seen::add);
        Rx.subscribe("typed", Integer.class).subscribe(seen::add);
        Rx.subscribePublisher("typed").subscribe(seen::add);
        // This subscriber publishes nested while typed is still being delivered, so Inner is
        // recorded before the later typed subscriber adds last.
        Rx.subscribe("typed").subscribe(m -> Rx.publish("nested", "Inner"));
        Rx.subscribePublisher("nested").subscribe(seen::add);
        Rx.subscribePublisher("typed").subscribe(p -> seen.add("last"));
        Rx.publish("typed", "Outer", 7);
        // Entries follow subscription order, with the nested event's publisher slotted in where it
        // was published.
        assertEquals("[{value=7}, 7, Outer, Inner, last]", seen.toString());
    }
}
