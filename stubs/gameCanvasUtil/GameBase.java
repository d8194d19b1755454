// gameCanvasUtil ライブラリの代わり (stand-in)
package gameCanvasUtil;

public abstract class GameBase {
	public GameCanvas gc;

	public abstract void initGame();

	public abstract void updateGame();

	public abstract void drawGame();

	public abstract void finalGame();
}
