/*
 * Plays the beginner puzzle by drags on the game view and checks the sliding rules, the solved
 * overlay and what solving opens. A drag moves a piece only when the piece is next to the hole and
 * the drag goes far enough; the move count and the indices change at once, while the piece
 * animates and the touch sound waits until it lands. One test solves the board with moves found by
 * a breadth-first search over board strings, and another checks the parity of many shuffled boards
 * of every puzzle size.
 */
package com.sylanix.apps.matchit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sylanix.apps.tetris.main.Game;
import com.sylanix.apps.tetris.main.data.ImageData;
import com.sylanix.apps.tetris.main.screens.PuzzleListScreen;
import com.sylanix.apps.tetris.main.screens.PuzzleScreen;
import com.sylanix.apps.tetris.main.sprites.GameSprite;
import com.sylanix.apps.tetris.main.sprites.PuzzlePiece;
import com.sylanix.apps.tetris.main.utils.PuzzleData;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PuzzleTest extends GameTestBase {

	/**
	 * Each test begins inside a fresh BEGINNER puzzle with the sounds of getting there drained.
	 */
	@Before
	public void openBeginner() {
		start();
		tap(screen(), "playButton");
		tapBand(0);
		assertTrue(screen() instanceof PuzzleScreen);
		sounds();
	}

	/**
	 * The first index is the row and the second the column.
	 */
	private PuzzlePiece[][] pieces() {
		return ((PuzzleData) field(screen(), "puzzleData")).puzzlePieces;
	}

	private short hole(String axis) {
		return field(screen(), "hollowPiece" + axis + "Index");
	}

	/**
	 * Looks a piece up by the cell it is in now, skipping the hollow piece, so the hole's cell
	 * gives null.
	 */
	private PuzzlePiece pieceAt(int column, int row) {
		for (PuzzlePiece[] line : pieces())
			for (PuzzlePiece piece : line)
				if (piece.pieceType != PuzzlePiece.PieceType.HOLLOW && piece.puzzlePieceCurrentXIndex == column && piece.puzzlePieceCurrentYIndex == row)
					return piece;
		return null;
	}

	private int moves() {
		return field(screen(), "totalMoves");
	}

	/** Drags the piece by the given share of a piece towards the hole, as a finger would. */
	private void slide(PuzzlePiece piece, float share) {
		float size = field(screen(), "puzzlePieceSize");
		float x = piece.x + piece.width / 2, y = piece.y + piece.height / 2;
		// Row numbers grow downwards while stage y grows upwards, so the y offset is subtracted;
		// e.g. with share 1, a piece at column 1 row 2 and the hole at column 2 row 2 is dragged
		// one piece size to the right and not at all vertically.
		drag(x, y, x + (hole("X") - piece.puzzlePieceCurrentXIndex) * size * share, y - (hole("Y") - piece.puzzlePieceCurrentYIndex) * size * share);
	}

	private float cellX(int column) {
		float gridX = field(screen(), "puzzleGridX"), size = field(screen(), "puzzlePieceSize");
		// The x the test expects for a piece at rest in that column: one unit in from the cell's
		// left edge.
		return gridX + column * size + 1;
	}

	@Test
	public void aPieceDraggedIntoTheHoleMovesAndCountsAndAShortDragGoesBack() {
		assertEquals("BEGINNER", game.puzzleIndexStr);
		assertEquals(3, pieces().length);
		assertEquals(3, pieces()[0].length);
		// A new beginner board has its hole in the bottom-right cell, column 2 row 2.
		assertEquals(2, hole("X"));
		assertEquals(2, hole("Y"));

		PuzzlePiece nextToHole = pieceAt(1, 2);
		// A drag of 30 % of a piece towards the hole is too short: no move is counted and the
		// piece returns to its cell.
		slide(nextToHole, 0.3f);
		frames(500);
		assertEquals(0, moves());
		assertEquals(cellX(1), nextToHole.x, 0.01f);

		PuzzlePiece farFromHole = pieceAt(0, 0);
		// Dragging a full piece length still moves nothing when the piece is not next to the hole.
		slide(farFromHole, 1);
		frames(500);
		assertEquals(0, moves());
		assertEquals(cellX(0), farFromHole.x, 0.01f);
		sounds();

		slide(nextToHole, 1);
		// The count and the indices change as the drag ends, before the piece has slid, and the
		// hole takes the piece's old column.
		assertEquals(1, moves());
		assertEquals(2, nextToHole.puzzlePieceCurrentXIndex);
		assertEquals(1, hole("X"));
		// The piece slides into the hole's cell, and only then the touch sound plays.
		assertEquals(Collections.emptyList(), sounds());
		frames(500);
		assertEquals(cellX(2), nextToHole.x, 0.01f);
		assertEquals(Collections.singletonList("data/woodTouch.ogg 0.5"), sounds());

		tap(screen(), "rotatePuzzleBtn");
		// Each tap on the rotate button switches every piece between showing its number and its
		// picture.
		assertEquals(PuzzlePiece.PieceDisplayType.DISPLAY_NUMBER, pieceAt(0, 0).displayType);
		tap(screen(), "rotatePuzzleBtn");
		assertEquals(PuzzlePiece.PieceDisplayType.DISPLAY_PICTURE, pieceAt(0, 0).displayType);

		tap(screen(), "leftNavigationBtn");
		assertTrue(screen() instanceof PuzzleListScreen);
	}

	@Test
	public void solvingBeginnerByTouchesShowsTheOverlayAndOpensTrained() {
		for (int[] cell : solution()) {
			// Each step drags the piece in the given cell into the hole and waits for it to land
			// before the next drag.
			slide(pieceAt(cell[0], cell[1]), 1);
			frames(500);
		}

		assertEquals(PuzzleScreen.GameStatus.PUZZLE_POPUP, ((PuzzleScreen) screen()).status);
		assertTrue(sounds().contains("data/claps.mp3 0.5"));
		// The solved mode is saved in the app's preferences under its enum name.
		assertTrue(activity.getSharedPreferences("com.sylanix.apps.matchit", Context.MODE_PRIVATE).getBoolean("MODE_BEGINNER", false));
		assertTrue(game.isBeginnerPuzzleUnlocked);

		// A touch hides the overlay; the pieces no longer move.
		tap(pieceAt(0, 0));
		assertEquals(PuzzleScreen.GameStatus.PAUSE, ((PuzzleScreen) screen()).status);
		int moves = moves();
		// Once the overlay is gone the game is paused, so a full drag next to the hole counts no
		// move.
		slide(pieceAt(1, 2), 1);
		assertEquals(moves, moves());

		tap(screen(), "leftNavigationBtn");
		assertSame(ImageData.getTexture("puzzleMove"), ((GameSprite) field(screen(), "trainedStatus")).skin);
		tapBand(1);
		assertEquals(Game.PUZZLE_MODE.MODE_TRAINED, game.puzzleMode);
	}

	/** The cells of the pieces to slide, in order, found by a breadth-first search over boards. */
	private List<int[]> solution() {
		// Encodes the board row by row as one character per cell: '0' for the hole and '1' plus
		// the piece's home index otherwise, so the piece whose home is row 0 column 1 is '2'.
		int columns = pieces()[0].length, rows = pieces().length;
		char[] board = new char[columns * rows];
		for (int row = 0; row < rows; row++)
			for (int column = 0; column < columns; column++) {
				PuzzlePiece piece = pieceAt(column, row);
				board[row * columns + column] = piece == null ? '0' : (char) ('1' + piece.puzzlePieceYIndex * columns + piece.puzzlePieceXIndex);
			}
		// For a 3 by 3 board the goal is "123456780", every piece home and the hole last.
		String goal = "12345678".substring(0, columns * rows - 1) + "0";
		// Maps each board seen to the board it was first reached from; the start maps to "", which
		// ends the walk back.
		Map<String, String> previous = new HashMap<>();
		ArrayDeque<String> queue = new ArrayDeque<>();
		previous.put(new String(board), "");
		queue.add(new String(board));
		// The search stops once the goal is seen; if it could not be reached, the queue would run
		// empty and remove() would throw.
		while (!previous.containsKey(goal)) {
			String current = queue.remove();
			int hole = current.indexOf('0');
			// A piece can slide into the hole from left, right, above or below.
			for (int step : new int[] { -1, 1, -columns, columns }) {
				int from = hole + step;
				// Skips cells off the board and horizontal steps that wrap to another row; e.g.
				// with 3 columns a hole at 3 (row 1, column 0) and step -1 gives 2, which is in
				// row 0.
				if (from < 0 || from >= current.length() || (Math.abs(step) == 1 && from / columns != hole / columns))
					continue;
				char[] next = current.toCharArray();
				next[hole] = next[from];
				next[from] = '0';
				// putIfAbsent gives null only for a board not seen before, so each board is queued
				// once and keeps its first, and so shortest, path.
				if (previous.putIfAbsent(new String(next), current) == null)
					queue.add(new String(next));
			}
		}
		List<int[]> cells = new ArrayList<>();
		for (String after = goal, before; !(before = previous.get(after)).isEmpty(); after = before) {
			// In the board before, the piece that ends up in before's hole cell sits at the cell
			// it slid from, which is the cell to drag.
			int moved = before.indexOf(after.charAt(before.indexOf('0')));
			// Walking back from the goal finds the moves last first, so each one is put at the
			// front of the list.
			cells.add(0, new int[] { moved % columns, moved / columns });
		}
		return cells;
	}

	@Test
	public void everyShuffledBoardOfEveryModeCanBeSolved() {
		// Rows and columns for puzzle numbers 1 to 5.
		int[][] sizes = { { 3, 3 }, { 4, 3 }, { 4, 4 }, { 5, 4 }, { 6, 4 } };
		for (int puzzleNo = 1; puzzleNo <= 5; puzzleNo++) {
			// Each call builds a board for that puzzle number, so every size is checked 100 times.
			for (int shuffle = 0; shuffle < 100; shuffle++) {
				((PuzzleScreen) screen()).addPuzzleToBoard(puzzleNo);
				PuzzlePiece[][] pieces = pieces();
				assertEquals(sizes[puzzleNo - 1][0], pieces.length);
				assertEquals(sizes[puzzleNo - 1][1], pieces[0].length);
				List<Integer> order = new ArrayList<>();
				for (PuzzlePiece[] row : pieces)
					for (PuzzlePiece piece : row)
						order.add(piece.puzzlePieceYIndex * row.length + piece.puzzlePieceXIndex);
				assertEquals(PuzzlePiece.PieceType.HOLLOW, pieces[pieces.length - 1][pieces[0].length - 1].pieceType);
				int inversions = 0;
				for (int i = 0; i < order.size(); i++)
					for (int j = i + 1; j < order.size(); j++)
						if (order.get(i) > order.get(j))
							inversions++;
				// With the hole back in its corner a sliding board can be solved only when its
				// pieces form an even permutation, which an even inversion count shows.
				assertEquals("an odd board can't be solved", 0, inversions % 2);
			}
		}
	}
}
