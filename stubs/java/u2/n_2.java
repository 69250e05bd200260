package u2;

/** Stand-in for a video compressor library's quality setting, under the short name the screen uses (see m_2). */
public enum n_2 {
    LOW
}
