// Stand-in for Firebase internals (not served; plain).
package w1;

public class m_2 implements Runnable {
    public m_2(Object handler, String message, int kind) {}
    public void run() {}
}
