package app.util;

import androidx.core.content.FileProvider;

/** The FileProvider under the authority "<package>.provider" that Instant Doubts' camera (ViewActionListener 7) names. */
public class PhotoProvider extends FileProvider {
}
