package com.sun.enterprise.tools.deployment.ui.dtv;

import com.sun.enterprise.tools.deployment.ui.server.ServerDescriptor;
import com.sun.enterprise.util.LocalStringManagerImpl;

/**
 * Class that represents a  instance descriptor tree node for the application server.
 */

public class EEInstanceTreeNode extends EEServerTreeNode {

   /** Constructor for this class.
    *  @param  desc  ServerDescriptor for the underlying node.
    */
   public EEInstanceTreeNode(ServerDescriptor desc) {
      super(desc);
      // The suffix is a static field, so it is already initialised when the constructor runs.
      setDisplayNameSuffix(INSTANCE_SUFFIX);
   }

   /**
    *  This should simply remove all children.
    *  The heirarchy below this node should be lazy evaluated.
    *  @param   treeModel  UI model of the JTree.
    */
   public void update(DescriptorTreeModel treeModel) {
      // The children are dropped rather than rebuilt, and nothing below this node is built here.
      removeAllNodes(treeModel);
   }


   /**
    * This must stay above INSTANCE_SUFFIX: static initialisers run in textual order, and the
    * suffix lookup needs localStrings set.
    */
   protected static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(EEInstanceTreeNode.nodeDescriptorsClass == null ? (EEInstanceTreeNode.nodeDescriptorsClass = loadClass("com.sun.enterprise.tools.deployment.ui.dtv.NodeDescriptors")) : EEInstanceTreeNode.nodeDescriptorsClass);

   /** Default value added on to the server descriptor name as a suffix */
   public static final String INSTANCE_SUFFIX = localStrings.getLocalString
                ("ui.dtv.eeinstancetreenode.display_name_suffix", " (Instance)");


  static Class loadClass(String className) {
      try {
          return Class.forName(className);
      } catch (ClassNotFoundException e) {
          throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
  }

  /**
   * No initialiser, so declaring this after its use in localStrings is harmless: it starts as null
   * and is set on first load.
   */
  static Class nodeDescriptorsClass;

}
