package app.content

/** The list rows' view of a tutorial. */
typealias Picture = Tutorial
