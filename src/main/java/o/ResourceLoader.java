/*
 * Contract for loading a named resource into a LoadedResource, with I/O failures surfacing as
 * IOException.
 */
package o;

import java.io.IOException;

public interface ResourceLoader {
   LoadedResource load(String name) throws IOException;
}
