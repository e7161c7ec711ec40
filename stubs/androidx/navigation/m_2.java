// Stand-in for a library helper (not served; plain).
package androidx.navigation;

public class m_2 {}
