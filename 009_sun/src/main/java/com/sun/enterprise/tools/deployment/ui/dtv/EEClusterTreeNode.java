package com.sun.enterprise.tools.deployment.ui.dtv;

import com.sun.enterprise.tools.deployment.ui.server.ServerDescriptor;
import com.sun.enterprise.util.LocalStringManagerImpl;

/**
 * Class that represents a  cluster descriptor tree node for the application server.
 */

public class EEClusterTreeNode extends EEServerTreeNode {

   /** Constructor for this class.
    *  @param  desc  ServerDescriptor for the underlying node.
    */
   public EEClusterTreeNode(ServerDescriptor desc) {
      super(desc);
      // The suffix is a static field, so it is already initialised when the constructor runs.
      setDisplayNameSuffix(CLUSTER_SUFFIX);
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
    * This must stay above CLUSTER_SUFFIX: static initialisers run in textual order, and the suffix
    * lookup needs localStrings set.
    */
   protected static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(EEClusterTreeNode.nodeDescriptorsClass == null ? (EEClusterTreeNode.nodeDescriptorsClass = loadClass("com.sun.enterprise.tools.deployment.ui.dtv.NodeDescriptors")) : EEClusterTreeNode.nodeDescriptorsClass);

   /** Default value added on to the server descriptor name as a suffix */
   public static final String CLUSTER_SUFFIX =  localStrings.getLocalString
                ("ui.dtv.eeclustertreenode.display_name_suffix", " (Cluster)");


  static Class loadClass(String className) {
      try {
          return Class.forName(className);
      } catch (ClassNotFoundException e) {
          throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
  }

  static Class nodeDescriptorsClass;

}
