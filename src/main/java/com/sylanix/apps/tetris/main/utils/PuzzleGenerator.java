/*
 * Builds the piece grid for one of five fixed picture puzzles. A single static method switches on
 * the puzzle number and allocates a rows-by-columns array inside a new PuzzleData. It fills every
 * cell with a PuzzlePiece made from the wood cell image and a texture named for that cell. Every
 * cell except the bottom-right one is a PUZZLE piece; that last cell is HOLLOW. The game and
 * screen arguments go unchanged into every piece, and the filled PuzzleData goes back to the
 * caller.
 */
package com.sylanix.apps.tetris.main.utils;

import com.sylanix.apps.tetris.main.Game;
import com.sylanix.apps.tetris.main.data.ImageData;
import com.sylanix.apps.tetris.main.screens.PuzzleScreen;
import com.sylanix.apps.tetris.main.sprites.PuzzlePiece;

/**
 * Holds no state of its own, so callers use only the static factory method and each call builds a
 * fresh set of pieces.
 */
public class PuzzleGenerator
{
    /**
     * Returns a new PuzzleData on every call, so two calls with the same number give two separate
     * piece grids that share only the game and screen references passed in. Only puzzle numbers 1
     * to 5 have a case; any other value falls through the switch without this method assigning
     * puzzlePieces.
     */
    public static PuzzleData
    getRelaxPuzzle( int puzzleNo, Game _game, PuzzleScreen screen )
    {
        // Created before the switch so that the same object is returned whether or not a case
        // matched.
        PuzzleData puzzleData = new PuzzleData();
        // Each case follows one pattern, and new puzzles should follow it too. The array is
        // indexed [row][column]. The texture name is the image prefix, then row+1 and column+1,
        // then "cut". The two shorts after the type are the column and the row, which is the index
        // order reversed. The last short is the 1-based reading-order number row*columns+column+1.
        switch ( puzzleNo )
        {
            // Three rows by three columns, nine pieces numbered 1 to 9, with the HOLLOW cell at
            // [2][2].
            case 1:
                // The first dimension is the row count and the second is the column count; every
                // later index in this case must stay below 3 in both.
                puzzleData.puzzlePieces = new PuzzlePiece[ 3 ][ 3 ];
                // Top-left cell: row 0, column 0, so the texture suffix is "11", both position
                // shorts are 0 and the number is 0*3+0+1 = 1.
                puzzleData.puzzlePieces[ 0 ][ 0 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "elephant11cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 0, ( short ) 0, ( short ) 1 );
                // Row 0, column 1: texture "12", position shorts (1, 0) with the column first,
                // number 0*3+1+1 = 2.
                puzzleData.puzzlePieces[ 0 ][ 1 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "elephant12cut" ), _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 1, ( short ) 0, ( short ) 2 );
                // Last cell of the first row, so the number 3 equals the column count; the next
                // row starts at 4.
                puzzleData.puzzlePieces[ 0 ][ 2 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "elephant13cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 2, ( short ) 0, ( short ) 3 );

                // The first cell of row 1 continues the count: 1*3+0+1 = 4, and the shorts read
                // (0, 1) because the column comes before the row.
                puzzleData.puzzlePieces[ 1 ][ 0 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "elephant21cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 0, ( short ) 1, ( short ) 4 );
                puzzleData.puzzlePieces[ 1 ][ 1 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "elephant22cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 1, ( short ) 1, ( short ) 5 );
                puzzleData.puzzlePieces[ 1 ][ 2 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "elephant23cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 2, ( short ) 1, ( short ) 6 );

                // Bottom row starts at 2*3+0+1 = 7.
                puzzleData.puzzlePieces[ 2 ][ 0 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "elephant31cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 0, ( short ) 2, ( short ) 7 );
                puzzleData.puzzlePieces[ 2 ][ 1 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "elephant32cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 1, ( short ) 2, ( short ) 8 );
                // Only this bottom-right cell gets PieceType.HOLLOW; it still gets its own texture
                // and the number 9, which equals the total cell count 3*3.
                puzzleData.puzzlePieces[ 2 ][ 2 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "elephant33cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.HOLLOW, ( short ) 2, ( short ) 2, ( short ) 9 );
                // Without the break the next case would run and replace the whole array with the
                // 4-by-3 grid.
                break;
            // Four rows by three columns, twelve pieces, HOLLOW at [3][2].
            case 2:
                // Rows come first, so this grid is taller than it is wide: valid indices are row 0
                // to 3 and column 0 to 2.
                puzzleData.puzzlePieces = new PuzzlePiece[ 4 ][ 3 ];
                // Same numbering rule with three columns: number = row*3+column+1, so this first
                // cell is 1.
                puzzleData.puzzlePieces[ 0 ][ 0 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "catelus11cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 0, ( short ) 0, ( short ) 1 );
                puzzleData.puzzlePieces[ 0 ][ 1 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "catelus12cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 1, ( short ) 0, ( short ) 2 );
                puzzleData.puzzlePieces[ 0 ][ 2 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "catelus13cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 2, ( short ) 0, ( short ) 3 );

                // Row 1 starts at 1*3+0+1 = 4, as in the 3-by-3 puzzle, because the column count
                // is the same.
                puzzleData.puzzlePieces[ 1 ][ 0 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "catelus21cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 0, ( short ) 1, ( short ) 4 );
                puzzleData.puzzlePieces[ 1 ][ 1 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "catelus22cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 1, ( short ) 1, ( short ) 5 );
                puzzleData.puzzlePieces[ 1 ][ 2 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "catelus23cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 2, ( short ) 1, ( short ) 6 );

                // The third row repeats the 3-by-3 layout, but that grid's bottom-right cell
                // [2][2] is a PUZZLE piece here because the grid has one more row.
                puzzleData.puzzlePieces[ 2 ][ 0 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "catelus31cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 0, ( short ) 2, ( short ) 7 );
                puzzleData.puzzlePieces[ 2 ][ 1 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "catelus32cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 1, ( short ) 2, ( short ) 8 );
                // Number 9 here is not the last one; with four rows the count runs on to 12.
                puzzleData.puzzlePieces[ 2 ][ 2 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "catelus33cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 2, ( short ) 2, ( short ) 9 );

                // The extra fourth row begins at 3*3+0+1 = 10 and uses texture digits "41", with
                // row+1 first.
                puzzleData.puzzlePieces[ 3 ][ 0 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "catelus41cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 0, ( short ) 3, ( short ) 10 );
                puzzleData.puzzlePieces[ 3 ][ 1 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "catelus42cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 1, ( short ) 3, ( short ) 11 );
                // Bottom-right cell: row 3, column 2, texture "43", shorts (2, 3), number 3*3+2+1
                // = 12 = 4*3, and the HOLLOW type.
                puzzleData.puzzlePieces[ 3 ][ 2 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "catelus43cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.HOLLOW, ( short ) 2, ( short ) 3, ( short ) 12 );
                // Ends the 4-by-3 case before the 4-by-4 allocation below.
                break;
            // Four rows by four columns, sixteen pieces, HOLLOW at [3][3].
            case 3:
                // With four columns each row holds four pieces, so numbers step by 4 from row to
                // row: 1, 5, 9, 13.
                puzzleData.puzzlePieces = new PuzzlePiece[ 4 ][ 4 ];
                puzzleData.puzzlePieces[ 0 ][ 0 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "zebra11cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 0, ( short ) 0, ( short ) 1 );
                puzzleData.puzzlePieces[ 0 ][ 1 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "zebra12cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 1, ( short ) 0, ( short ) 2 );
                puzzleData.puzzlePieces[ 0 ][ 2 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "zebra13cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 2, ( short ) 0, ( short ) 3 );
                // The fourth column appears from this puzzle on: column 3, texture "14", shorts
                // (3, 0), number 0*4+3+1 = 4.
                puzzleData.puzzlePieces[ 0 ][ 3 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "zebra14cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 3, ( short ) 0, ( short ) 4 );

                // Row 1 now starts at 1*4+0+1 = 5, not 4, because the column count grew to four.
                puzzleData.puzzlePieces[ 1 ][ 0 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "zebra21cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 0, ( short ) 1, ( short ) 5 );
                puzzleData.puzzlePieces[ 1 ][ 1 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "zebra22cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 1, ( short ) 1, ( short ) 6 );
                puzzleData.puzzlePieces[ 1 ][ 2 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "zebra23cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 2, ( short ) 1, ( short ) 7 );
                puzzleData.puzzlePieces[ 1 ][ 3 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "zebra24cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 3, ( short ) 1, ( short ) 8 );

                // Row 2 starts at 2*4+0+1 = 9.
                puzzleData.puzzlePieces[ 2 ][ 0 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "zebra31cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 0, ( short ) 2, ( short ) 9 );
                puzzleData.puzzlePieces[ 2 ][ 1 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "zebra32cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 1, ( short ) 2, ( short ) 10 );
                puzzleData.puzzlePieces[ 2 ][ 2 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "zebra33cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 2, ( short ) 2, ( short ) 11 );
                puzzleData.puzzlePieces[ 2 ][ 3 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "zebra34cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 3, ( short ) 2, ( short ) 12 );

                // Row 3 starts at 3*4+0+1 = 13.
                puzzleData.puzzlePieces[ 3 ][ 0 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "zebra41cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 0, ( short ) 3, ( short ) 13 );
                puzzleData.puzzlePieces[ 3 ][ 1 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "zebra42cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 1, ( short ) 3, ( short ) 14 );
                puzzleData.puzzlePieces[ 3 ][ 2 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "zebra43cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 2, ( short ) 3, ( short ) 15 );
                // Bottom-right cell: row 3, column 3, texture "44", shorts (3, 3), number 3*4+3+1
                // = 16, and the HOLLOW type.
                puzzleData.puzzlePieces[ 3 ][ 3 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "zebra44cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.HOLLOW, ( short ) 3, ( short ) 3, ( short ) 16 );
                // Ends the 4-by-4 case.
                break;
            // Five rows by four columns, twenty pieces, HOLLOW at [4][3].
            case 4:
                // Same four columns as puzzle 3 with one more row, so the first sixteen cells are
                // numbered the same as in that puzzle.
                puzzleData.puzzlePieces = new PuzzlePiece[ 5 ][ 4 ];
                // First cell again: suffix "11", shorts (0, 0), number 1.
                puzzleData.puzzlePieces[ 0 ][ 0 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "deer11cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 0, ( short ) 0, ( short ) 1 );
                puzzleData.puzzlePieces[ 0 ][ 1 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "deer12cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 1, ( short ) 0, ( short ) 2 );
                puzzleData.puzzlePieces[ 0 ][ 2 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "deer13cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 2, ( short ) 0, ( short ) 3 );
                puzzleData.puzzlePieces[ 0 ][ 3 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "deer14cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 3, ( short ) 0, ( short ) 4 );

                // Row 1 starts at 1*4+0+1 = 5.
                puzzleData.puzzlePieces[ 1 ][ 0 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "deer21cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 0, ( short ) 1, ( short ) 5 );
                puzzleData.puzzlePieces[ 1 ][ 1 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "deer22cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 1, ( short ) 1, ( short ) 6 );
                puzzleData.puzzlePieces[ 1 ][ 2 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "deer23cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 2, ( short ) 1, ( short ) 7 );
                puzzleData.puzzlePieces[ 1 ][ 3 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "deer24cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 3, ( short ) 1, ( short ) 8 );

                // Row 2 starts at 2*4+0+1 = 9.
                puzzleData.puzzlePieces[ 2 ][ 0 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "deer31cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 0, ( short ) 2, ( short ) 9 );
                puzzleData.puzzlePieces[ 2 ][ 1 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "deer32cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 1, ( short ) 2, ( short ) 10 );
                puzzleData.puzzlePieces[ 2 ][ 2 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "deer33cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 2, ( short ) 2, ( short ) 11 );
                puzzleData.puzzlePieces[ 2 ][ 3 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "deer34cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 3, ( short ) 2, ( short ) 12 );

                // Row 3 starts at 3*4+0+1 = 13.
                puzzleData.puzzlePieces[ 3 ][ 0 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "deer41cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 0, ( short ) 3, ( short ) 13 );
                puzzleData.puzzlePieces[ 3 ][ 1 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "deer42cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 1, ( short ) 3, ( short ) 14 );
                puzzleData.puzzlePieces[ 3 ][ 2 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "deer43cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 2, ( short ) 3, ( short ) 15 );
                // Cell [3][3] is HOLLOW in the 4-by-4 puzzle but a normal PUZZLE piece here,
                // because the empty cell is always the last cell of the grid.
                puzzleData.puzzlePieces[ 3 ][ 3 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "deer44cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 3, ( short ) 3, ( short ) 16 );

                // The fifth row starts at 4*4+0+1 = 17, with texture digits "51" and shorts (0,
                // 4).
                puzzleData.puzzlePieces[ 4 ][ 0 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "deer51cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 0, ( short ) 4, ( short ) 17 );
                puzzleData.puzzlePieces[ 4 ][ 1 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "deer52cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 1, ( short ) 4, ( short ) 18 );
                puzzleData.puzzlePieces[ 4 ][ 2 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "deer53cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 2, ( short ) 4, ( short ) 19 );
                // Bottom-right cell: row 4, column 3, texture "54", shorts (3, 4), number 4*4+3+1
                // = 20 = 5*4, and the HOLLOW type.
                puzzleData.puzzlePieces[ 4 ][ 3 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "deer54cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.HOLLOW, ( short ) 3, ( short ) 4, ( short ) 20 );

                // Ends the 5-by-4 case.
                break;

            // Six rows by four columns, twenty-four pieces, the largest grid here, HOLLOW at
            // [5][3].
            case 5:
                // Holds 6*4 = 24 cells; each must be filled below, because a skipped cell would
                // stay null in the array.
                puzzleData.puzzlePieces = new PuzzlePiece[ 6 ][ 4 ];
                // The layout matches puzzle 4 for its first five rows, and only the texture prefix
                // differs.
                puzzleData.puzzlePieces[ 0 ][ 0 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "teddy11cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 0, ( short ) 0, ( short ) 1 );
                puzzleData.puzzlePieces[ 0 ][ 1 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "teddy12cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 1, ( short ) 0, ( short ) 2 );
                puzzleData.puzzlePieces[ 0 ][ 2 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "teddy13cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 2, ( short ) 0, ( short ) 3 );
                puzzleData.puzzlePieces[ 0 ][ 3 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "teddy14cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 3, ( short ) 0, ( short ) 4 );

                // Row 1 starts at 1*4+0+1 = 5.
                puzzleData.puzzlePieces[ 1 ][ 0 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "teddy21cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 0, ( short ) 1, ( short ) 5 );
                puzzleData.puzzlePieces[ 1 ][ 1 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "teddy22cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 1, ( short ) 1, ( short ) 6 );
                puzzleData.puzzlePieces[ 1 ][ 2 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "teddy23cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 2, ( short ) 1, ( short ) 7 );
                puzzleData.puzzlePieces[ 1 ][ 3 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "teddy24cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 3, ( short ) 1, ( short ) 8 );

                // Row 2 starts at 2*4+0+1 = 9.
                puzzleData.puzzlePieces[ 2 ][ 0 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "teddy31cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 0, ( short ) 2, ( short ) 9 );
                puzzleData.puzzlePieces[ 2 ][ 1 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "teddy32cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 1, ( short ) 2, ( short ) 10 );
                puzzleData.puzzlePieces[ 2 ][ 2 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "teddy33cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 2, ( short ) 2, ( short ) 11 );
                puzzleData.puzzlePieces[ 2 ][ 3 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "teddy34cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 3, ( short ) 2, ( short ) 12 );

                // Row 3 starts at 3*4+0+1 = 13.
                puzzleData.puzzlePieces[ 3 ][ 0 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "teddy41cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 0, ( short ) 3, ( short ) 13 );
                puzzleData.puzzlePieces[ 3 ][ 1 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "teddy42cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 1, ( short ) 3, ( short ) 14 );
                puzzleData.puzzlePieces[ 3 ][ 2 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "teddy43cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 2, ( short ) 3, ( short ) 15 );
                puzzleData.puzzlePieces[ 3 ][ 3 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "teddy44cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 3, ( short ) 3, ( short ) 16 );

                // Row 4 starts at 4*4+0+1 = 17.
                puzzleData.puzzlePieces[ 4 ][ 0 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "teddy51cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 0, ( short ) 4, ( short ) 17 );
                puzzleData.puzzlePieces[ 4 ][ 1 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "teddy52cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 1, ( short ) 4, ( short ) 18 );
                puzzleData.puzzlePieces[ 4 ][ 2 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "teddy53cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 2, ( short ) 4, ( short ) 19 );
                // Cell [4][3] is HOLLOW in the 5-by-4 puzzle but a PUZZLE piece here, since this
                // grid has a sixth row.
                puzzleData.puzzlePieces[ 4 ][ 3 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "teddy54cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 3, ( short ) 4, ( short ) 20 );

                // The sixth row starts at 5*4+0+1 = 21, with texture digits "61" and shorts (0,
                // 5).
                puzzleData.puzzlePieces[ 5 ][ 0 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "teddy61cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 0, ( short ) 5, ( short ) 21 );
                puzzleData.puzzlePieces[ 5 ][ 1 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "teddy62cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 1, ( short ) 5, ( short ) 22 );
                puzzleData.puzzlePieces[ 5 ][ 2 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "teddy63cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.PUZZLE, ( short ) 2, ( short ) 5, ( short ) 23 );
                // Bottom-right cell: row 5, column 3, texture "64", shorts (3, 5), number 5*4+3+1
                // = 24 = 6*4, and the HOLLOW type.
                puzzleData.puzzlePieces[ 5 ][ 3 ] = new PuzzlePiece( ImageData.getWoodCell(),
                        ImageData.getTexture( "teddy64cut" ),
                        _game, screen,
                        PuzzlePiece.PieceType.HOLLOW, ( short ) 3, ( short ) 5, ( short ) 24 );

                // This is the last case. Puzzle numbers outside 1 to 5 skip straight past the
                // switch to the return.
                break;

        }
        // Returns the same object built above. For a puzzle number with no case, puzzlePieces has
        // not been assigned here, so callers that read it should only pass numbers 1 to 5.
        return puzzleData;
    }
}
