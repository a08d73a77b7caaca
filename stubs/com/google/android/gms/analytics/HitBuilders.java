package com.google.android.gms.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Google's analytics SDK (not served by a reachable registry): builds a hit's fields. */
public class HitBuilders {

    public static class EventBuilder {
        private final Map<String, String> hit = new LinkedHashMap<>();

        public EventBuilder setCategory(String category) {
            // The real builder's key is "&ec" instead.
            hit.put("category", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            hit.put("action", action);
            return this;
        }

        public Map<String, String> build() {
            return hit;
        }
    }
}
