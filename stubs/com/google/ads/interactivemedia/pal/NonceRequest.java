// Stand-in for the ad SDK's (PAL) NonceRequest, which no registry here serves: called members only.
package com.google.ads.interactivemedia.pal;

import java.util.Set;

/**
 * Builder setters append name=value; text in call order, so a repeated setter keeps both entries,
 * unlike PAL's builder, where the last value wins.
 */
public class NonceRequest {
    final String sessionId;
    private final String parameters;

    private NonceRequest(Builder builder) {
        sessionId = builder.sessionId;
        parameters = builder.parameters.toString();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return parameters + "sid=" + sessionId;
    }

    public static class Builder {
        private final StringBuilder parameters = new StringBuilder();
        private String sessionId;

        private Builder add(String name, Object value) {
            parameters.append(name).append('=').append(value).append(';');
            return this;
        }

        public Builder omidVersion(String value) { return add("omidv", value); }
        public Builder omidPartnerVersion(String value) { return add("omidpv", value); }
        public Builder omidPartnerName(String value) { return add("omidpn", value); }
        public Builder playerVersion(String value) { return add("pv", value); }
        public Builder ppid(String value) { return add("ppid", value); }
        public Builder supportedApiFrameworks(Set<Integer> value) { return add("sapif", value); }
        public Builder willAdAutoPlay(boolean value) { return add("autoplay", value); }
        public Builder willAdPlayMuted(boolean value) { return add("muted", value); }

        public Builder sessionId(String value) {
            sessionId = value;
            return this;
        }

        public NonceRequest build() {
            return new NonceRequest(this);
        }
    }
}
