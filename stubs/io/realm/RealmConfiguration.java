// Stands in for Realm (the object store library), which no package registry serves here: a small working replacement.
package io.realm;

import java.io.File;

/** Says where the store file is. */
public class RealmConfiguration {
    private final File file;

    RealmConfiguration(File file) {
        this.file = file;
    }

    File getFile() {
        return file;
    }
}
