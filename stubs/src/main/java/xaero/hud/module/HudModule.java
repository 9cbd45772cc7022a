/* Stand-in for the minimap mod's HudModule: one HUD element and its session in the current world (null outside one). */
package xaero.hud.module;

public class HudModule<S> {
    private volatile S currentSession;

    public S getCurrentSession() {
        return currentSession;
    }

    /** Set by the host when a world is joined or left. */
    public void setCurrentSession(S session) {
        this.currentSession = session;
    }
}
