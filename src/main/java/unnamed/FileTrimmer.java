package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Comparator;

final class FileTrimmer {
    private static final FilenameFilter ACCEPT_ALL = new FilenameFilter() {
        @Override
        public boolean accept(File file, String str) {
            return true;
        }
    };

    FileTrimmer() {
    }

    /**
     * Keeps at most i files, deleting from the front of the comparator's order. With 5 files and i
     * = 3, the first two are deleted and 3 is returned.
     */
    static int trimFiles(File file, int i, Comparator<File> comparator) {
        return trimFilesMatching(file, ACCEPT_ALL, i, comparator);
    }

    static int trimFilesMatching(File file, FilenameFilter filenameFilter, int i, Comparator<File> comparator) {
        File[] listFiles = file.listFiles(filenameFilter);
        int i2 = 0;
        // listFiles returns null when the path is not a readable directory. Nothing is deleted
        // then and 0 is returned.
        if (listFiles == null) {
            return 0;
        }
        i2 = listFiles.length;
        Arrays.sort(listFiles, comparator);
        for (File file2 : listFiles) {
            if (i2 <= i) {
                return i2;
            }
            file2.delete();
            i2--;
        }
        return i2;
    }
}
