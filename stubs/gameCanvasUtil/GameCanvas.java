// gameCanvasUtil ライブラリの代わり (stand-in)
package gameCanvasUtil;

import java.awt.*;
import java.awt.event.*;
import java.awt.image.BufferedImage;
import javax.swing.*;

public class GameCanvas extends KeyAdapter {
	public BufferedImage img = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
	Graphics2D graphics = img.createGraphics();
	boolean[] keys = new boolean[4];
	GameBase game;

	// ゲームとキャンバスをつなぐ
	public GameCanvas(GameBase game) {
		this.game = game;
		game.gc = this;
		graphics.setBackground(Color.WHITE);
		game.initGame();
		game.drawGame();
	}

	// 1フレーム進める
	public void frame() {
		game.updateGame();
		game.drawGame();
	}

	public static void main(String[] args) throws Exception {
		GameCanvas c = new GameCanvas((GameBase) Class.forName("Game").newInstance());
		JFrame f = new JFrame("Game");
		JLabel view = new JLabel(new ImageIcon(c.img));
		f.add(view);
		f.pack();
		f.addKeyListener(c);
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		Runtime.getRuntime().addShutdownHook(new Thread(c.game::finalGame));
		f.setVisible(true);
		new Timer(33, e -> {
			c.frame();
			view.repaint();
		}).start();
	}

	public void keyPressed(KeyEvent e) {
		key(e.getKeyCode(), true);
	}

	public void keyReleased(KeyEvent e) {
		key(e.getKeyCode(), false);
	}

	void key(int code, boolean down) {
		if (code == KeyEvent.VK_LEFT) keys[2] = down;
		if (code == KeyEvent.VK_RIGHT) keys[3] = down;
	}

	public boolean isKeyPress(int n) {
		return keys[n];
	}

	public boolean checkHitRect(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) {
		return x1 < x2 + w2 && x2 < x1 + w1 && y1 < y2 + h2 && y2 < y1 + h1;
	}

	public void clearScreen() {
		graphics.clearRect(0, 0, 640, 480);
	}

	public void drawImage(int n, int x, int y) {
		graphics.drawImage(new ImageIcon(GameCanvas.class.getResource("/img" + n + ".png")).getImage(), x, y, null);
	}

	public void setColor(int r, int g, int b) {
		graphics.setColor(new Color(r, g, b));
	}

	public void fillRect(int x, int y, int w, int h) {
		graphics.fillRect(x, y, w, h);
	}

	// y は文字の上端
	public void drawString(String s, int x, int y) {
		graphics.drawString(s, x, y + graphics.getFontMetrics().getAscent());
	}
}
