package com.bytedance.sdk.openadsdk.api.init;

/** Stand-in for the Pangle ads SDK, which no registry here serves: see the README. */
public final class PAGConfig {
    private PAGConfig() {
    }

    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig();
        }
    }
}
