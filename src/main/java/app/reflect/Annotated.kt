package app.reflect

import java.lang.annotation.Annotation

/**
 * Represents an entity to which there are [annotations][Annotation] applied.
 */
interface Annotated {
  /**
   * Returns all annotations which are present on this entity.
   */
  val annotations: List<Annotation>
}
