package com.bytedance.sdk.openadsdk.api.open;

/** Stand-in for the Pangle ads SDK, which no registry here serves: see the README. */
public class PAGAppOpenRequest {
}
