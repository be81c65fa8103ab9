package com.google.zxing.qrcode.encoder;

final class MaskUtil {

    // Penalty for runs of five or more equal modules, across rows and columns.
    static int applyMaskPenaltyRule1(ByteMatrix keyMatrix){
        // Row and column scans are scored independently, so a single module can count in both
        // directions.
        return applyMaskPenaltyRule1Internal(keyMatrix, true) + applyMaskPenaltyRule1Internal(keyMatrix, false);
    }

    // Penalty for 2x2 blocks of equal modules.
    static int applyMaskPenaltyRule2(ByteMatrix keyMatrix ){
        byte[][] array = keyMatrix.getArray();
        int keyWidth = keyMatrix.getWidth();
        int keyHeight = keyMatrix.getHeight();
        int blockSize = 0;
        for (int i = 0; i < keyHeight-1; i++){
            for (int j = 0; j < keyWidth-1; j++){
                byte value = array[i][j];
                byte value1 = array[i][j+1];
                byte value2 = array[i + 1][j ];
                byte value3 = array[i + 1][j + 1];
                if (value != value1 || value != value2 || value != value3)
                    continue;
                blockSize ++;
            }
        }
        // Overlapping blocks each count. A uniform 3x3 area holds four 2x2 blocks and scores 12.
        return blockSize*3;
    }

    // Penalty for 1:1:3:1:1 finder-like patterns with four clear modules on one side.
    static int applyMaskPenaltyRule3(ByteMatrix keyMatrix ){
        byte[][] array = keyMatrix.getArray();
        int width = keyMatrix.getWidth();
        int height = keyMatrix.getHeight();
        int penalty = 0;
        byte[] rowArray = null;
        for (int i = 0; i < height; i++){
            for (int j = 0; j < width; j++){
                rowArray = array[i];
                // The j + 6 < width test keeps the seven pattern reads in range. The side ranges
                // may leave the row, because the helper clamps them.
                if (j + 6 < width && rowArray[j] == 1 && rowArray[j + 1] == 0 && rowArray[j + 2] == 1 && rowArray[j + 3] == 1
                        && rowArray[j + 4] == 1 && rowArray[j + 5] == 0 && rowArray[j + 6] == 1
                        && (isWhiteHorizontal(rowArray, j - 4, j) || isWhiteHorizontal(rowArray, j + 7, j + 11))){
                    penalty++;
                }
                if (i + 6 < height && array[i][j] == 1 && array[i + 1][j] == 0 && array[i + 2][j] == 1 && array[i + 3][j] == 1
                        && array[i + 4][j] == 1 && array[i + 5][j] == 0 && array[i + 6][j] == 1
                        && (isWhiteVertical(array, j, i - 4, i) || isWhiteVertical(array, j, i + 7, i + 11))){
                    penalty++;
                }

            }
        }
        // Each match adds 40. A pattern can score once per direction.
        return penalty*40;
    }

    /**
     * True when [fromIndex, toIndex), clamped to the row, holds no 1. A range clamped to nothing,
     * such as [-4, 0), counts as clear.
     */
    private static boolean isWhiteHorizontal(byte[] rowArray,int fromIndex, int toIndex){
        int from = Math.max(fromIndex, 0);
        int to = Math.min(toIndex, rowArray.length);
        for ( ; from < to; from++){
            if (rowArray[from] == 1){
                return false;
            }
        }
        return true;
    }

    /**
     * Same as the row version but walks rows in column col, clamped to array.length.
     */
    private static boolean isWhiteVertical(byte[][] array, int col, int fromIndex, int toIndex){
        int from = Math.max(fromIndex, 0);
        int to = Math.min(toIndex, array.length);
        for ( ; from < to; from++){
            if (array[from][col] == 1){
                return false;
            }
        }
        return true;
    }

    // Penalty for the deviation of the dark module ratio from one half, in 5% steps.
    static int applyMaskPenaltyRule4(ByteMatrix keyMatrix ){
        byte[][] array = keyMatrix.getArray();
        int width = keyMatrix.getWidth();
        int height = keyMatrix.getHeight();
        int blackSize = 0;
        for (int i = 0; i < height; i++){
            byte[] rowArray = array[i];
            for (int j = 0; j < width; j++){
                byte value = rowArray[j];
                if (value == 1){
                    blackSize ++;
                }
            }
        }
        int total = keyMatrix.getHeight() * keyMatrix.getWidth();
        // Integer division drops partial steps. For 250 dark modules out of 441: |500 - 441| * 10
        // / 441 = 1, which gives 10. A total of zero throws ArithmeticException.
        return Math.abs((blackSize << 1) - total) * 10 / total * 10;
    }

    static boolean getDataMaskBit(int maskPattern, int i, int j) {
        int temp;
        switch (maskPattern) {
            case 0:
                return ((i + j) & 0x01) == 0;
            case 1:
                return (j & 0x01) == 0;
            case 2:
                return i % 3 == 0;
            case 3:
                return (i + j) % 3 == 0;
            case 4:
                // + binds tighter than &, so this tests the low bit of (j / 2 + i / 3).
                return ((j / 2) + (i / 3) & 0x01) == 0;
            case 5:
                temp = i * j;
                return (temp & 0x01) + (temp % 3) == 0;
            case 6:
                temp = i * j;
                return (((temp & 0x01) + (temp % 3)) & 0x01) == 0;
            case 7:
                // The sum is taken before & 0x01, as in case 4.
                return (((i * j) % 3) + ((i + j) & 0x01) & 0x01) == 0;
            default:
                throw new IllegalArgumentException("Invalid mask pattern: " + maskPattern);
        }
    }

    private static int applyMaskPenaltyRule1Internal(ByteMatrix keyMatrix, boolean horizontal){
        // Swaps the outer and inner extents so one loop serves both rows and columns.
        int nums1 = horizontal? keyMatrix.getHeight() : keyMatrix.getWidth();
        int nums2 = horizontal? keyMatrix.getWidth() : keyMatrix.getHeight();
        byte[][] array = keyMatrix.getArray();

        int penalty = 0;
        for (int i = 0; i < nums1; i++){
            // Starts at -1 so that the first module of every line opens a new run, provided no
            // cell holds -1.
            byte value = -1;
            int consecutiveSize = 0;
            for (int t = 0; t < nums2; t++){
                byte value1;
                if (horizontal){
                    value1 = array[i][t];
                }else {
                    value1 = array[t][i];
                }
                if (value1 == value){
                    consecutiveSize++;
                }else {
                    if (consecutiveSize >= 5){
                        // A run of n equal modules adds 3 + (n - 5). For example, a run of 7 adds
                        // 5.
                        penalty = penalty + consecutiveSize - 5 + 3;
                    }
                    consecutiveSize = 1;
                    value = value1;
                }
            }
            // A run that reaches the end of the line never meets a differing module, so it is
            // scored here.
            if (consecutiveSize >= 5){
                penalty = penalty + consecutiveSize - 5 + 3;
            }
        }
        return penalty;
    }

}
