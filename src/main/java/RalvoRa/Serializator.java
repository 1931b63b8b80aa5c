/*
 * Writes objects to a file with Java serialization and reads them back. serializeObjects writes
 * several objects into one stream, and deserializeObjects reads them back in order until end of
 * file; deserializeObject reads only the first. Every method closes its streams through
 * try-with-resources, prints any exception and reports failure as false or null instead of
 * throwing.
 */
package RalvoRa;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * Serialisiert Objects in Dateien und liest sie wieder ein.
 */
public final class Serializator {

    /**
     * Overwrites the file at directory with one object. If anything in the object graph is not
     * Serializable, the exception is printed and false is returned.
     */
    public static boolean serializeObject(final Object object, final String directory) {
        try(FileOutputStream fileStream = new FileOutputStream(directory);
            ObjectOutputStream os = new ObjectOutputStream(fileStream)) {
            os.writeObject(object);
            return true;
        }catch(Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**Speichert alle Objects nacheinander in eine Datei.*/
    public static boolean serializeObjects(final Object[] objects, final String directory) {
        try(FileOutputStream fileStream = new FileOutputStream(directory);
            ObjectOutputStream os = new ObjectOutputStream(fileStream)) {

            // All objects share one ObjectOutputStream, so they can only be read back in this
            // order from a single stream.
            for(int n = 0; n < objects.length; n++) {
                os.writeObject(objects[n]);
            }
            return true;
        }catch(Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * @return das erstgespeicherte Object innerhalb der Datei.
     */
    public static Object deserializeObject(final String directory) {
        try(FileInputStream fileStream = new FileInputStream(directory);
            ObjectInputStream is = new ObjectInputStream(fileStream)) {

            // Only the first object is read; later objects written by serializeObjects are
            // ignored.
            return is.readObject();
        }catch(Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * @return ein Object-Cast-Array.
     */
    public static Object[] deserializeObjects(final String directory) {
        try(FileInputStream fileStream = new FileInputStream(directory);
            ObjectInputStream is = new ObjectInputStream(fileStream)) {

            final ArrayList<Object> objects = new ArrayList<Object>();
            try {
                // The loop ends only at EOFException; any other error discards the objects read so
                // far and returns null.
                while(true) {
                    objects.add(is.readObject());
                }
            }catch(EOFException e) {
                // Das Dateiende beendet das Lesen.
            }
            return objects.toArray();
        }catch(Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Liest jede Datei (keine Unterordner) des Ordners als Object ein.
     * @return ein Object-Cast-Array container.
     */
    public static Object[] deserializeFolder(final String directory) {
        try {
            File[] files = null;
            try {
                // listFiles returns null when the path is not a directory or cannot be read; that
                // case is handled below.
                files = new File(directory).listFiles();
            }catch (final Exception e) {
                e.printStackTrace();
                return null;
            }

            if(files == null) {
                System.err.println("Cannot read the Folder-Files of this directory!");
                return null;
            }

            // Indexes match the file listing. Subdirectories and unreadable files leave null
            // slots, and the order follows listFiles, which does not guarantee any order.
            final Object[] objects = new Object[files.length];

            for(int n = 0; n < files.length; n++) {
                if(! files[n].isDirectory()) objects[n] = deserializeObject(files[n].getPath());
            }
            return objects;
        }catch(Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
