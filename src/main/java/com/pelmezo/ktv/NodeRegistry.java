/*
 * Declares registration of RegistryNode entries and their lookup by symbol name.
 */
package com.pelmezo.ktv;

public interface NodeRegistry {

    RegistryNode getNode(String classSymbolName);

    void addNode(NodeDeclaration declaration, String source, int type, String id, String container);

    RegistryNode findNode(String symbolName);
}
