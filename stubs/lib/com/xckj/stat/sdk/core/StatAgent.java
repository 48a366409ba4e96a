// Stand-in for the xckj statistics SDK (an outside service): the same agent under its core name;
// onPageStart(String)/onPageEnd() are inherited from agent.StatAgent, which records them.
package com.xckj.stat.sdk.core;

public class StatAgent extends com.xckj.stat.sdk.agent.StatAgent {
}
