/*
 * Runs a block-breaking game on GameBase: initGame places the ball, racket and a 10-by-5 grid of
 * blocks, updateGame moves the racket by key input, moves and bounces the ball and clears any live
 * block it overlaps, and drawGame paints that shared state.
 */
import gameCanvasUtil.GameBase;

public class Game extends GameBase {

	int ball_x, ball_y; // ボールの座標

	int ball_speed_x, ball_speed_y; // ボールの速さ
	int ball_size; // ボールのサイズ

	int racket_x, racket_y; // ラケットの座標
	int racket_w, racket_h; // ラケットの幅と高さ

	int block_width, block_height; // ブロックのサイズ
	int[] block_x = new int[50]; // ブロックの座標
	int[] block_y = new int[50];
	boolean[] block_alive_flag = new boolean[50]; // ブロックの生死 10×5=50
	int block_kill_num = 0; // ブロックの死亡数

	// ゲームの初期化
	public void initGame() {
		// ボールの設定
		ball_x = 0;
		ball_y = 200;
		ball_speed_x = 5;
		ball_speed_y = 5;
		ball_size = 24;

		// ラケットの設定
		racket_x = 270;
		racket_y = 450;
		racket_w = 100;
		racket_h = 20;

		// ブロックのサイズを決める
		block_width = 640 / 10;
		block_height = 30;
		// ブロックの座標指定
		for (int i = 0; i < 50; i++) {
			// Index i maps to column i % 10 and row i / 10; for example i = 23 gives x = 64 * 3 =
			// 192 and y = 30 * 2 = 60.
			block_x[i] = block_width * (i % 10);
			block_y[i] = block_height * (i / 10);
			block_alive_flag[i] = true;
		}

		// 死亡数の初期化
		block_kill_num = 0;
	}

	// ゲームの内容を更新する
	public void updateGame() {
		// ラケット更新（2: 左キー, 3: 右キー）
		if (gc.isKeyPress(2)) {
			racket_x -= 5;
		}
		if (gc.isKeyPress(3)) {
			racket_x += 5;
		}

		// ボール更新
		ball_y += ball_speed_y;
		ball_x += ball_speed_x;
		if (ball_y < 0) {
			ball_speed_y = -ball_speed_y;
		}
		// With ball_size 24 the ball reverses once its left edge passes 616, keeping it inside the
		// 640-wide area.
		if (ball_x > 640 - ball_size || ball_x < 0) {
			ball_speed_x = -ball_speed_x;
		}
		
		// ボールとラケットの接触判定
		if (gc.checkHitRect(racket_x, racket_y, racket_w, racket_h, ball_x, ball_y, ball_size, ball_size)){
			ball_speed_y = -ball_speed_y;
		}
		
		// ボールとブロックの接触判定
		for (int i = 0; i < 50; i++) {
			// Checking the alive flag first makes each block count toward block_kill_num only
			// once.
			if (block_alive_flag[i] && gc.checkHitRect(block_x[i], block_y[i], block_width, block_height, ball_x, ball_y, ball_size, ball_size)) {
				block_alive_flag[i] = false;
				block_kill_num++;
			}
		}
	}

	// ゲームを描画する
	public void drawGame() {

		// ボールの絵を描く
		gc.clearScreen();
		gc.drawImage(0, ball_x, ball_y);

		// ラケットの絵を描く
		gc.setColor(0, 0, 255);
		gc.fillRect(racket_x, racket_y, racket_w, racket_h);

		// ブロックの絵を描く
		gc.setColor(255, 0, 0);
		for (int i = 0; i < 50; i++) {
			if (block_alive_flag[i]) {
				gc.fillRect(block_x[i], block_y[i], block_width, block_height);
			}
		}

		// ブロックの殺害数を描く
		gc.setColor(0, 0, 0);
		gc.drawString("Kill Block:" + block_kill_num, 0, 0);
	}

	// ゲーム終了したあとに呼び出されるメソッド（とりあえず今は使わない）
	public void finalGame() {
	}
}
