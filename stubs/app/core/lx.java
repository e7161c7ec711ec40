package app.core;

// Stand-in for the Mobile Ads SDK's mediation adapter creator.
public final class lx {
}
