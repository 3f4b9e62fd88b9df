/*
 * Combines the paths of preceding contents into one path, using a boolean operation chosen by the
 * config's mode. absorbPrevious must run first: it moves earlier path contents out of the shared
 * content list into children, nearest first. getPath then returns an empty path when hidden,
 * concatenates the children for MERGE, or splits them into the first child and the rest and
 * applies Path.op. The result, first and rest paths are reused, so each getPath result is
 * overwritten by the next call.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class AuthenticatorAssertionResponse implements InternalMutatorMutexMutator, ContentAbsorber {
   private final List<InternalMutatorMutexMutator> children = new ArrayList();
   private final Path firstPath = new Path();
   private final String name;
   private final Path resultPath = new Path();
   private final Path restPath = new Path();
   private final MergePathsSpec config;

   public AuthenticatorAssertionResponse(MergePathsSpec config) {
      this.name = config.name;
      this.config = config;
   }

   // Takes over every path content that precedes this one in the list.
   @Override
   public final void absorbPrevious(ListIterator<FontFamilyResolverImplresolveresult1> iterator) {
      while(true) {
         // Scans backward to this object's own position, then takes every earlier path content, so
         // children[0] is the one directly before it. Contents that are not paths stay in the
         // list, and nothing is taken if this object is absent.
         while(iterator.hasPrevious()) {
            if (iterator.previous() == this) {
               while(iterator.hasPrevious()) {
                  FontFamilyResolverImplresolveresult1 content = iterator.previous();
                  if (content instanceof InternalMutatorMutexMutator) {
                     this.children.add((InternalMutatorMutexMutator)content);
                     iterator.remove();
                  }
               }

               return;
            }
         }

         return;
      }
   }

   @Override
   public final void collectChildren(List<FontFamilyResolverImplresolveresult1> before, List<FontFamilyResolverImplresolveresult1> after) {
      for(int i = 0; i < this.children.size(); ++i) {
         ((InternalMutatorMutexMutator)this.children.get(i)).collectChildren(before, after);
      }

   }

   @Override
   public final Path getPath() {
      this.resultPath.reset();
      if (this.config.hidden) {
         return this.resultPath;
      } else {
         switch(this.config.mode) {
         case ADD:
            this.applyBooleanOp(Path.Op.UNION);
            break;
         case SUBTRACT:
            // REVERSE_DIFFERENCE removes the first path from the rest, so the nearest preceding
            // child is cut out of the ones before it.
            this.applyBooleanOp(Path.Op.REVERSE_DIFFERENCE);
            break;
         case MERGE:
            // MERGE only appends the child paths one after another, with no boolean operation.
            for(int i = 0; i < this.children.size(); ++i) {
               this.resultPath.addPath(((InternalMutatorMutexMutator)this.children.get(i)).getPath());
            }
            break;
         case INTERSECT:
            this.applyBooleanOp(Path.Op.INTERSECT);
            break;
         case EXCLUDE_INTERSECTIONS:
            this.applyBooleanOp(Path.Op.XOR);
         }

         return this.resultPath;
      }
   }

   @Override
   public final String getName() {
      return this.name;
   }

   // Combines the first child with the union of all later children using the given operation.
   private void applyBooleanOp(Path.Op op) {
      this.restPath.reset();
      this.firstPath.reset();

      int index;
      Matrix matrix;
      InternalMutatorMutexMutator child;
      // Children from the last back to index 1 are gathered into restPath; index 0 is handled
      // separately below.
      for(index = this.children.size() - 1; index > 0; --index) {
         child = (InternalMutatorMutexMutator)this.children.get(index);
         if (child instanceof PathGroup) {
            PathGroup group = (PathGroup)child;
            List groupPaths = group.getPathList();

            for(int pathIndex = groupPaths.size() - 1; pathIndex >= 0; --pathIndex) {
               Path path = ((InternalMutatorMutexMutator)groupPaths.get(pathIndex)).getPath();
               MatrixTransform transform = group.transform;
               // Each path in a group is moved into place with the group's transform, or with an
               // identity matrix when the group has none.
               if (transform != null) {
                  matrix = transform.getMatrix();
               } else {
                  group.matrix.reset();
                  matrix = group.matrix;
               }

               path.transform(matrix);
               this.restPath.addPath(path);
            }
         } else {
            this.restPath.addPath(child.getPath());
         }
      }

      // Needs at least one child, since ArrayList.get(0) throws IndexOutOfBoundsException on an
      // empty list.
      child = (InternalMutatorMutexMutator)this.children.get(0);
      int pathIndex;
      if (child instanceof PathGroup) {
         PathGroup firstGroup = (PathGroup)child;
         List firstPaths = firstGroup.getPathList();

         for(pathIndex = 0; pathIndex < firstPaths.size(); ++pathIndex) {
            Path path = ((InternalMutatorMutexMutator)firstPaths.get(pathIndex)).getPath();
            MatrixTransform transform = firstGroup.transform;
            if (transform != null) {
               matrix = transform.getMatrix();
            } else {
               firstGroup.matrix.reset();
               matrix = firstGroup.matrix;
            }

            path.transform(matrix);
            this.firstPath.addPath(path);
         }
      } else {
         this.firstPath.set(child.getPath());
      }

      this.resultPath.op(this.firstPath, this.restPath, op);
   }
}
