/*
 * Assembles a j41 from the shared f60.a scheduler plus a scheduled executor, a config, a clock and
 * a policy taken from four providers. Every call to b() asks each provider again, so the result
 * reflects whatever the providers return at that moment.
 */
package app.core;

import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorFactory implements gf2 {
    public final pf2 executorProvider;
    public final pf2 configProvider;
    public final pf2 clockProvider;
    public final pf2 policyProvider;

    public ExecutorFactory(pf2 executor, pf2 config, pf2 clock, pf2 policy) {
        this.executorProvider = executor;
        this.configProvider = config;
        this.clockProvider = clock;
        this.policyProvider = policy;
    }

    @Override
    public final j41 b() {
        e60 defaultScheduler = f60.a;
        w8.b_2.v(defaultScheduler);
        // The casts assume each provider yields the matching type; a mismatch fails here with
        // ClassCastException, before j41 is built.
        ScheduledExecutorService scheduler = (ScheduledExecutorService) this.executorProvider.b();
        di0 config = (di0) this.configProvider.b();
        z41 clock = (z41) this.clockProvider.b();
        uk1 policy = (uk1) this.policyProvider.b();
        return new j41(defaultScheduler, scheduler, config, clock, policy);
    }
}
