// Stand-in for a part of the Mobile Ads SDK's dependency-injection graph (not served; plain).
package app.core;

public class ParentComponent {
    public ExtensionSource extensionSource;
    public MemoizedSource switchInput, commonSource, runnerInput, assemblyInput, settingsInput, stateSource;
    public MemoizedSource stateExtras, coreOptions, multiInput, monitorState, imageInput, chainInput;
    public RuntimeSource runtimeSource;
    public ContextSource contextSource;
    public StateSource stateHolder;
    public MonitorSource monitorSource;
    public InstanceSource parentService;
}
