// Stand-in for the xckj statistics SDK (an outside service): the agent under the obfuscated name its
// callers import; b(String) starts a page and d() ends it, recorded by agent.StatAgent.
package com.xckj.stat.sdk.b;

import com.xckj.stat.sdk.agent.StatAgent;

public class i {
    public static void b(String page) {
        StatAgent.onPageStart(page);
    }

    public static void d() {
        StatAgent.onPageEnd();
    }
}
