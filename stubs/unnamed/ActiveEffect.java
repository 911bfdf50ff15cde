// Stand-in for the game's active effect on a player.
package unnamed;

public final class ActiveEffect {
    public final Template template;

    public ActiveEffect(Template template) {
        this.template = template;
    }
}
