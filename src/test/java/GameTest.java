/*
 * JUnit tests that drive Game through GameCanvas. JUnit builds a fresh GameTest for each test
 * method, so every test starts from a new Game whose first frame the canvas constructor has
 * already drawn. Each test then sets key state or Game fields, steps one or more frames with
 * frame(), which runs updateGame and then drawGame, and checks Game fields or pixels of the canvas
 * image.
 */
import static java.awt.event.KeyEvent.*;
import static org.junit.Assert.*;

import gameCanvasUtil.GameCanvas;
import java.awt.event.KeyEvent;
import javax.swing.JLabel;
import org.junit.Test;

public class GameTest {
	Game game = new Game();
	GameCanvas c = new GameCanvas(game);

	int rgb(int x, int y) {
		// The mask drops the alpha byte, so expected colours are written as 0xRRGGBB.
		return c.img.getRGB(x, y) & 0xffffff;
	}

	KeyEvent key(int code) {
		return new KeyEvent(new JLabel(), KEY_PRESSED, 0, 0, code, ' ');
	}

	@Test
	public void firstFrame() {
		assertEquals(0xff0000, rgb(630, 140));
		assertEquals(0x0000ff, rgb(320, 460));
		assertEquals(0x808080, rgb(12, 212));
		assertEquals(0xffffff, rgb(320, 300));
		int black = 0;
		for (int i = 0; i < 1280; i++)
			if (rgb(i % 80, i / 80) == 0) black++;
		assertTrue(black > 20);
	}

	@Test
	public void arrowKeysMoveRacket() {
		c.keyPressed(key(VK_LEFT));
		// One frame with left held moves the racket 5 pixels to 265. With no key held it stays
		// there, and right then moves it back to 270.
		c.frame();
		assertEquals(265, game.racket_x);
		c.keyReleased(key(VK_LEFT));
		c.frame();
		assertEquals(265, game.racket_x);
		c.keyPressed(key(VK_RIGHT));
		c.frame();
		assertEquals(270, game.racket_x);
	}

	@Test
	public void ballFliesAndBouncesOffWalls() {
		game.ball_x = 614;
		game.ball_y = 2;
		game.ball_speed_y = -5;
		// x goes 614 to 619 and speed_x flips to -5, so the ball was moving right at 5. y at 2
		// moving up flips speed_y to 5.
		c.frame();
		assertEquals(619, game.ball_x);
		assertEquals(-5, game.ball_speed_x);
		assertEquals(5, game.ball_speed_y);
		game.ball_x = 3;
		c.frame();
		assertEquals(5, game.ball_speed_x);
	}

	@Test
	public void racketTurnsBall() {
		game.ball_x = 300;
		c.frame();
		assertEquals(5, game.ball_speed_y);
		game.ball_y = 430;
		// At y 430 and x 300 the ball overlaps the racket, so speed_y turns to -5.
		c.frame();
		assertEquals(-5, game.ball_speed_y);
	}

	@Test
	public void ballBreaksBlocks() {
		game.ball_x = 100;
		game.ball_y = 130;
		c.frame();
		assertEquals(2, game.block_kill_num);
		// The broken block's area is now drawn as white background.
		assertEquals(0xffffff, rgb(70, 125));
	}
}
