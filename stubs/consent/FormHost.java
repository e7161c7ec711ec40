// Stand-in for UMP consent SDK internals (not served; plain).
package consent;

public class FormHost {
    public android.content.Context context;
    public java.util.concurrent.atomic.AtomicReference storedInfos;
    public FormView formView;
    public static class FormView { public Bridge bridge; }
    public static class Bridge { public void dispatch(String name, String args) {} }
}
