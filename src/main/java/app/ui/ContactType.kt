/*
 * Lists three contact kinds, each giving a fixed lowercase string through typeName.
 */
package app.ui

enum class ContactType {
    EMAIL{
        override val typeName: String
            get() = "email"
    },
    ADDRESS{
        override val typeName: String
            get() = "address"
    },
    MOBILE{
        override val typeName: String
            get() = "mobile"
    };
    abstract val typeName: String
}
