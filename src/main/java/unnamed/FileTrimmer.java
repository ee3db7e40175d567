package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Comparator;

final class FileTrimmer {
    private static final FilenameFilter ACCEPT_ALL = new FilenameFilter() {
        @Override
        public boolean accept(File dir, String name) {
            return true;
        }
    };

    FileTrimmer() {
    }

    /**
     * Keeps at most maxCount files, deleting from the front of the comparator's order. With 5 files
     * and maxCount = 3, the first two are deleted and 3 is returned.
     */
    static int trimFiles(File directory, int maxCount, Comparator<File> comparator) {
        return trimFilesMatching(directory, ACCEPT_ALL, maxCount, comparator);
    }

    static int trimFilesMatching(File directory, FilenameFilter filenameFilter, int maxCount, Comparator<File> comparator) {
        File[] files = directory.listFiles(filenameFilter);
        int count = 0;
        // listFiles returns null when the path is not a readable directory. Nothing is deleted
        // then and 0 is returned.
        if (files == null) {
            return 0;
        }
        count = files.length;
        Arrays.sort(files, comparator);
        for (File file : files) {
            if (count <= maxCount) {
                return count;
            }
            file.delete();
            count--;
        }
        return count;
    }
}
