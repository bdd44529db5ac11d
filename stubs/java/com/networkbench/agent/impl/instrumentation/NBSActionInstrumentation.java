/* Stand-in for the networkbench APM agent (not served in the form the app calls): tracing hooks do nothing. */
package com.networkbench.agent.impl.instrumentation;

public class NBSActionInstrumentation {
    public static void onClickEventEnter(Object view, Object owner) {
    }

    public static void onClickEventExit() {
    }

    public static void onOptionsItemSelectedEnter(Object item, Object owner) {
    }

    public static void onOptionsItemSelectedExit() {
    }
}
