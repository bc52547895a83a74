/*
 * Tracks the deployment modules open in the tool's UI, both applications and stand-alone bundles,
 * and opens, saves, closes and assembles them. Opening picks a module type from the file's
 * extension (and, for .jar, from its contents), reads the file through ModuleArchive, and
 * registers the result with one of two inner registries, each of which keeps display names unique.
 * Every save goes through _archivistSave, which writes through the module's ModuleArchive and may
 * reopen the written file, so the caller gets a new descriptor in place of the old one. The
 * manager listens to each registered descriptor, marks changed ones dirty and relays events to its
 * own listeners unless a disable counter has suspended notification.
 */
package com.sun.enterprise.tools.deployment.ui.shared;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.RootDeploymentDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptor;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.app.NewAppDialog;
import com.sun.enterprise.tools.deployment.ui.utils.FileTools;
import com.sun.enterprise.tools.deployment.ui.utils.J2EEClassLoader;
import com.sun.enterprise.tools.deployment.ui.utils.UIActionDispatcher;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.tools.deployment.ui.utils.UIFileChooser;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIProject;
import com.sun.enterprise.tools.deployment.ui.utils.WinTools;
import com.sun.enterprise.util.FileUtil;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;
import com.sun.enterprise.util.Print;

import java.awt.Window;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.enterprise.deploy.shared.ModuleType;

public class ModuleManagerImpl implements ModuleManager, NotificationListener
{
	
	//--------------------------------------------------------------------------------
	// LOCALIZED CONSTANTS...
	//--------------------------------------------------------------------------------

	protected static LocalStringManagerImpl localStrings = 
		new LocalStringManagerImpl((ModuleManagerImpl.moduleManagerImplClass == null ? (ModuleManagerImpl.moduleManagerImplClass = classForName("com.sun.enterprise.tools.deployment.ui.shared.ModuleManagerImpl")) : ModuleManagerImpl.moduleManagerImplClass));

	/**
	 * These strings are resolved once, when the class loads; localStrings must already be set by
	 * then, which its earlier position in the class ensures.
	 */
	protected static final String SELECT_MODULE_TO_SAVE   = localStrings.getLocalString("ui.modulemanagerimpl.select_module_to_save", "Please select module to save.");
	protected static final String INVALID_SELECTION       = localStrings.getLocalString("ui.modulemanagerimpl.invalid_selection", "Invalid selection");
	protected static final String OPEN_MODULE             = localStrings.getLocalString("ui.modulemanagerimpl.open_module", "Open Module");
	protected static final String UNRECOGNIZED_TYPE       = localStrings.getLocalString("ui.modulemanagerimpl.unrecognized_type", "Unrecognized module type");
	/**
	 * Builds the message with the target file as argument {0} and the name of the open module that
	 * uses it as argument {1}.
	 */
	protected static String FILE_IS_OWNED( Object a_file, Object a_owner ) {
		return localStrings.getLocalString("ui.modulemanagerimpl.file_is_owned", "Cannot overwrite file, owned by open module: {1}", new Object[] { a_file, a_owner });
	}
	protected static String FILE_NON_EXISTANT( Object a_file ) {
		return localStrings.getLocalString("ui.modulemanagerimpl.file_not_found", "Selected file does not exist.\n {0}", new Object[] { a_file });
	}
	protected static String IS_EARLIER_VERSION( Object a_file ) {
		return localStrings.getLocalString("ui.modulemanagerimpl.is_earlier_version", 
		"{0}\n\nWarning - Module to be Converted to Current Version\n\nThe module you selected is formatted for a previous version of the J2EE\nplatform. If you open and save the module in this tool, it will be converted\nto match the J2EE 1.4 format. The module will no longer be usable with\nprevious versions of the platform.\n\nDo you wish to continue opening this module?", new Object[] { a_file });
	}
	protected static String ALREADY_OPEN( Object a_name ) {
		return localStrings.getLocalString("ui.modulemanagerimpl.already_open", "{0} is already open.\nContinue by reloading from disk?", new Object[] { a_name });
	}
	protected static String COULD_NOT_OPEN( Object a_file, Object a_reason ) {
		return localStrings.getLocalString("ui.modulemanagerimpl.could_not_open", "Error: Could not open file {0}\n{1}", new Object[] { a_file, a_reason });
	}
	protected static String SAVE_FAILED( Object a_cause ) {
		return localStrings.getLocalString("ui.modulemanagerimpl.save_failed", "Save failed.\n {0}", new Object[] { a_cause });
	}
	protected static String IS_CORRUPT( Object a_name, Object a_reason ) {
		return localStrings.getLocalString("at.modulemanagerimpl.is_corrupt", "{0} is corrupt or cannot be read.\nUse the verifier to determine the cause.\n {1}", new Object[] { a_name, a_reason });
	}
	protected static String INVALID_EAR( Object a_cause ) {
		return localStrings.getLocalString("ui.modulemanagerimpl.invalid_ear", "Not a valid Application module: ", new Object[] { a_cause });
	}
	protected static String INVALID_RAR( Object a_cause ) {
		return localStrings.getLocalString("ui.modulemanagerimpl.invalid_rar", "Not a valid Resource Adapter module: ", new Object[] { a_cause });
	}
	protected static String INVALID_WAR( Object a_cause ) {
		return localStrings.getLocalString("ui.modulemanagerimpl.invalid_war", "Not a valid WAR module: ", new Object[] { a_cause });
	}
	protected static String UNABLE_TO_SAVE( Object a_name, Object a_cause ) {
		return localStrings.getLocalString("ui.modulemanagerimpl.unable_to_save", "Unable to save module: {0}\n {1}", new Object[] { a_name, a_cause });
	}
	protected static String WAS_SAVED( Object a_name, Object a_location ) {
		return localStrings.getLocalString("ui.modulemanagerimpl.was_saved", "{0} was saved to\n {1}", new Object[] { a_name, a_location });
	}

	/**
	 * Parent for every dialog shown here. While it is null, getOwnerWindow uses the window that is
	 * active over the application frame.
	 */
	private Window ownerWindow = null;
	private Window getOwnerWindow() {
		return ownerWindow != null ? ownerWindow : WinTools.getActiveWindow( DT.getApplicationFrame() );
	}

	//--------------------------------------------------------------------------------
	// ACTIVE MODULE...
	//--------------------------------------------------------------------------------

	public Descriptor getActiveModule() {
		return activeModule;
	}

	/**
	 * Listeners hear only about real changes: setting the module that is already active sends
	 * nothing. A null module sends a bare ActiveChanged event with no property. The argument is
	 * returned so callers can open and activate in one expression, as openExistingModule does.
	 */
	public Descriptor setActiveModule( Descriptor d ) {
		if( d != activeModule ) {
			activeModule = d;
			if( d != null )
				notify( "ActiveChanged", "ModuleProperty", d );
			else
				notify( "ActiveChanged", null, null );
		}
		return d;
	}

	//--------------------------------------------------------------------------------
	// MODULE MANAGEMENT OPERATIONS
	//--------------------------------------------------------------------------------

	public Application createNewApplication() {
        return NewAppDialog.createNewApplication();
	}
    
	/**
	 * Builds an Application bound to the given file, attaches a new archive to it, and saves it
	 * once without reopening so the file exists on disk. It is then registered. A failed save is
	 * only logged, so the application is still added and returned.
	 */
	public Application createNewApplication(String appName, String jarFile) {
		Application newApp = new Application(appName,new File(jarFile));
        ModuleArchive.newModuleArchive(newApp, jarFile, null);
        try {
            saveModule(newApp,false);
        } catch (IOException ioe) {
            Print.printStackTrace("Unable to create/save new application", ioe);
        }
		return (Application)addModule(newApp,true);
	}
	
	public Descriptor createNewModule( String wizardClassName ) throws Exception {
		// Dispatchers are cached by wizard class name. The first request builds one that calls the
		// class's newModule(Frame) method, and later requests reuse it.
		UIActionDispatcher ad = (UIActionDispatcher) wizardNewActions.get( wizardClassName );
		if( ad == null ) {
			// frameClass is loaded on first use and kept in the static field after that.
			ad = new UIActionDispatcher( wizardClassName, "newModule", new Class[] { frameClass == null ? (frameClass = classForName("java.awt.Frame")) : frameClass } );
			wizardNewActions.put( wizardClassName, ad );
		}
		return (Descriptor) ad.invoke( new Object[] { DT.getApplicationFrame() } );
	}

	/**
	 * Works like createNewModule but calls editModule(Frame). It has its own cache, so one wizard
	 * class can serve both actions.
	 */
	public Descriptor editExistingModule( String wizardClassName ) throws Exception { 
		UIActionDispatcher ad = (UIActionDispatcher) wizardEditActions.get( wizardClassName );
		if( ad == null ) {
			ad = new UIActionDispatcher( wizardClassName, "editModule", new Class[] { frameClass == null ? (frameClass = classForName("java.awt.Frame")) : frameClass } );
			wizardEditActions.put( wizardClassName, ad );
		}
		return (Descriptor) ad.invoke( new Object[] { DT.getApplicationFrame() } );
	}

	public Descriptor openExistingModule() {
		return openExistingModule( "@ModuleFiles" );
	}

	public Descriptor openExistingModule( String filter ) {
		UIFileChooser chooser  = UIFileChooser.getFileChooser( null, filter );
		int           rtn      = chooser.showDialog( getOwnerWindow(), OPEN_MODULE );
		// The chooser returns 0 only on approval. Any other result, such as a cancel, falls
		// through and returns null without a message.
		if( rtn == 0 ) {
			File file = chooser.getSelectedFile();
			try {
				// Passing true makes a file that is already open prompt before it is reloaded.
				// Exceptions from opening become an error dialog here, and null is returned.
				return setActiveModule( openModule( file, true ) );
			} catch( Exception ex ) {
				UIOptionPane.showErrorDialog( getOwnerWindow(), COULD_NOT_OPEN( file.toString(), ex.getMessage() ) );
			}
		}
		return null;
	}

	public Descriptor openModule( File file ) throws Exception {
		return openModule( file, true );
	}

	/**
	 * The type comes from the extension, compared without regard to case: "App.EAR" gives ".EAR"
	 * and so EAR. A .jar is tested as an EJB jar first and as an application client jar second, so
	 * a jar that passes both tests opens as EJB. Any other extension, or a name with no dot, is
	 * rejected before the file is read.
	 */
	public Descriptor openModule( File file, boolean confirmReload ) throws Exception {
		if( !file.isFile() ) {
			throw new FileNotFoundException( file.toString() );
		}
		String	     fileName	  = file.getName();
		// lastIndexOf takes only the final suffix, so "a.b.war" yields ".war".
		int              p  = fileName.lastIndexOf(".");
		String           ext  = p >= 0 ? fileName.substring(p) : "";
		ModuleType	 type = null;
		if( ext.equalsIgnoreCase( ".ear" ) ) {
			type = ModuleType.EAR;
		} else if( ext.equalsIgnoreCase( ".rar" ) ) {
			type = ModuleType.RAR;
		} else if( ext.equalsIgnoreCase( ".war" ) ) {
			type = ModuleType.WAR;
		} else if( ext.equalsIgnoreCase( ".jar" ) && FileUtil.isEJBJar( file ) ) {
			type = ModuleType.EJB;
		} else if( ext.equalsIgnoreCase( ".jar" ) && FileUtil.isAppClientJar( file ) ) {
                        type = ModuleType.CAR;
                } else {
			throw new Exception( UNRECOGNIZED_TYPE );
		}
		Descriptor d = _openModule( file, type, confirmReload );

		// The module list is only recorded in the configuration here (false means no save). The
		// saveConfig call that follows, after the parent folder is added as a starting directory,
		// persists the configuration.
		if( d != null ) {
			tagOpenModules( false );
			UIConfig.addStartingDirectory( file.getParentFile() );
			UIConfig.saveConfig();
		}

		return d;
	}

	/**
	 * Returns null when the user declines a reload, declines the version conversion, or the read
	 * fails. Read failures of any Throwable are logged and shown as a "corrupt" dialog instead of
	 * being thrown.
	 */
	protected Descriptor _openModule( File jarFile, ModuleType type, boolean confirmReload ) {
		Descriptor mod = getModuleWithJar( jarFile );
		// If a module already uses this file, it is removed before the new read starts. The old
		// copy is therefore gone even when the new read then fails.
		if( mod != null ) {
			// When confirmReload is false, the open copy is replaced without asking.
			// _archivistSave reopens a module this way after saving it.
			if( !confirmReload ) {
			} else if( !UIOptionPane.showConfirmDialog( getOwnerWindow(), ALREADY_OPEN( mod.getDisplayName() ) ) ) {
				return null;
			}
			removeModule( mod );
		}
		try {
			Descriptor d = ModuleArchive.openModuleArchive( jarFile, type );
			if( d == null ) {
				throw new Exception( "Invalid file format" );
			}
			// A failed spec-version check means the module uses an older format. The user must
			// agree to the conversion or nothing is opened.
			if( !DescriptorTools.checkSpecVersion( (RootDeploymentDescriptor) d ) ) {
				if( !UIOptionPane.showConfirmDialog( getOwnerWindow(), IS_EARLIER_VERSION( jarFile ) ) ) {
					return null;
				}
				// A converted application takes the current version, which its save writes to
				// application.xml. The converted module is marked dirty so the conversion is
				// written out, or prompted for, on save or close.
				if( d instanceof Application ) {
					((Application) d).setSpecVersion( DescriptorTools.getCurrentSpecVersion( (Application) d ) );
					((Application) d).changed();
				}
				// Every converted module is marked dirty, not only applications, so closing it
				// prompts to save the new format.
				setDirty(d);
			}
			// addModule registers the descriptor, may rename it to keep display names unique, and
			// starts listening to its changes.
			return addModule( d );
		} catch( Throwable t ) {
			Print.printStackTrace( "Opening module: " + jarFile, t );
			UIOptionPane.showErrorDialog( getOwnerWindow(), IS_CORRUPT( jarFile.getName(), t.getMessage() ) );
		}
		return null;
	}

	//--------------------------------------------------------------------------------
	// SAVE/CLOSE/REVERT METHODS
	//--------------------------------------------------------------------------------

	public void closeActiveModule() {
		closeModule( getActiveModule() );
	}

	/**
	 * A dirty module prompts yes/no/cancel. Cancel leaves the module open. A failed save is only
	 * logged, and the module is closed anyway. A descriptor that is neither an Application nor a
	 * stand-alone bundle, such as a bundle inside an application, is left untouched.
	 */
	public void closeModule( Descriptor d ) {
		if( d instanceof Application ) {
			Application app = (Application) d;
			if( isDirty(app) ) {
				int doSave	= checkSave( app );
				if( doSave == UIOptionPane.CANCEL_OPTION ) {
					return;
				}					
				if( doSave == UIOptionPane.YES_OPTION ) {
					try { 
						// Saved without reload, because the module is about to be removed and a
						// reopened copy would be registered again.
						saveModule( app, false );
					} catch( IOException ioe ) {
						Print.printStackTrace( "Closing module", ioe );
					}
				}
			}
			removeModule( app );
			// The module list written to the configuration now leaves out the closed module, and
			// true persists it straight away.
			tagOpenModules( true );
		} else if( DescriptorTools.isStandAlone(d) ) {
			BundleDescriptor bd = (BundleDescriptor) d;
			if( isDirty(bd) ) {
				int doSave = checkSave( bd );
				if( doSave == UIOptionPane.CANCEL_OPTION ) {
					return;
				}
				if( doSave == UIOptionPane.YES_OPTION ) {
					try {
						saveModule( bd, false );
					} catch( IOException ioe ) {
						Print.printStackTrace("Closing module", ioe);
					}
				}
			}
			removeModule( bd );
			tagOpenModules( true );
		}
	}

	//
	// returns the user's answer to a yes/no/cancel prompt asking whether to save...
	//
	protected int checkSave( Descriptor d ) {
		// Picks the tab-errors wording when the descriptor has tab errors and the unsaved-changes
		// wording otherwise. Both are yes/no/cancel prompts, and the chosen option constant is
		// returned unchanged.
		int rtn;
		if( DescriptorTools.hasTabErrors(d) ) {
			rtn = UIOptionPane.showConfirmDialog( 
				getOwnerWindow(), 
				localStrings.getLocalString("at.modulemanagerimpl.has_tab_errors", "{0} has tab errors.  Do you still wish to save?", new Object[] { d.getDisplayName() } ),
				null, UIOptionPane.YES_NO_CANCEL_OPTIONS
			);
		} else {
			rtn = UIOptionPane.showConfirmDialog(
				getOwnerWindow(), 
				localStrings.getLocalString("at.modulemanagerimpl.has_unsaved_changes", "{0} has unsaved changes.  Do you wish to save?", new Object[] { d.getDisplayName() } ),
				null, UIOptionPane.YES_NO_CANCEL_OPTIONS
			);
		}
		return rtn;
	}

	public Descriptor saveActiveModule() {
		try {
			Descriptor actd = getActiveModule();
			// The active selection may be a component. getModuleDescriptor maps it to the module
			// that owns the file, and null means nothing savable is selected.
			Descriptor d = DescriptorTools.getModuleDescriptor(actd);
			if( d != null ) {
				// Only modules with tab errors ask first. A clean module is saved at once and
				// reopened, so the returned descriptor is the reloaded one. Answering no or cancel
				// returns null.
				int doSave = DescriptorTools.hasTabErrors( d ) ? checkSave( d ) : UIOptionPane.YES_OPTION;
				return doSave == UIOptionPane.YES_OPTION ? saveModule( d, true ) : null;
			} else {
				UIOptionPane.showWarningDialog( getOwnerWindow(), SELECT_MODULE_TO_SAVE );
			}
		} catch( Throwable t  ) {
			Print.printStackTrace( "Saving", t );
			UIOptionPane.showErrorDialog( getOwnerWindow(), SAVE_FAILED( t ) );
		}
		return null;
	}

	public Descriptor saveSelectedModuleAs() {
		//could be a BundleDescriptor, an Ejb (its Bundle gets saved), or a servlet (
		//its the Bundle that gets saved)...
		Descriptor toSave = DT.getSelectedDescriptor();
		// Any other selection, including an application or a bundle, is kept as it is.
		if( toSave instanceof EjbDescriptor ) {
			toSave = ((EjbDescriptor) toSave).getEjbBundleDescriptor();
		} else if( toSave instanceof WebComponentDescriptor ) {
			toSave = ((WebComponentDescriptor) toSave).getWebBundleDescriptor();
		} 

		//if module has errors, ask if you want to save first...
		if( DescriptorTools.hasTabErrors( toSave ) ) {
			// Anything but yes, including no, abandons the save-as.
			if( checkSave(toSave) != UIOptionPane.YES_OPTION ) {
				return null;
			}
		}

		if( toSave instanceof Application ) {

			int rtn;
			Application app = (Application) toSave;
			try {
				File currentFile = ModuleArchive.getArchiveFile( app );
				UIFileChooser chooser = UIFileChooser.getFileChooser( currentFile, "EarFiles");
				rtn = chooser.showDialog( getOwnerWindow(), localStrings.getLocalString("ui.modulemanagerimpl.save_app_as", "Save Application As") );

				if( rtn != 0 ) {
					return null;
				}

				File newFile = chooser.getSelectedFile();
				// Choosing the module's own file turns this into a plain save with reload.
				if( newFile.equals(currentFile) ) {
					return saveModule( app, true );
				}

				// A file that already backs an open module is refused, so saving cannot overwrite
				// another module's archive from underneath it.
				Descriptor mod = getModuleWithJar( newFile );
				if( mod != null ) {
					throw new Exception( FILE_IS_OWNED( newFile, mod.getDisplayName() ) );
				}

				if( !FileTools.checkFileOverwrite(getOwnerWindow(), newFile) ) {
					return null;
				}
				// The old file is deleted only after the user has confirmed the overwrite.
				if( newFile.exists() ) {
					newFile.delete();
				}

				// saveModuleAs re-points the archive at newFile and reopens it, so the returned
				// descriptor is the one now bound to the new file.
				Descriptor newApp = saveModuleAs( app, newFile );
				UIOptionPane.showInfoDialog( getOwnerWindow(), WAS_SAVED(app.getDisplayName(),newFile) );
				return newApp;

			} catch( Throwable t ) {
				Print.printStackTrace( "Saving", t );
				UIOptionPane.showErrorDialog( getOwnerWindow(), UNABLE_TO_SAVE( app.getDisplayName(), t.getMessage()) );
			}

		} else if( toSave instanceof BundleDescriptor ) {

			BundleDescriptor bd = (BundleDescriptor) toSave;

			// A bundle inside an application has no archive file of its own here. The chooser
			// therefore starts empty, and the same-file shortcut only applies to stand-alone
			// bundles.
			boolean isSA = DescriptorTools.isStandAlone( bd );
			try {
				String label = "";
				String filter = null;
				if( bd instanceof ConnectorDescriptor ) {
					label = localStrings.getLocalString("ui.modulemanagerimpl.save_rar_as", "Save RAR As");
					filter = "RarFiles";
				} else if( bd instanceof EjbBundleDescriptor ) {
					label = localStrings.getLocalString("ui.modulemanagerimpl.save_ejb_jar_as", "Save EJB JAR As");
					filter = "JarFiles";
				} else if( bd instanceof WebBundleDescriptor ) {
					label = localStrings.getLocalString("ui.modulemanagerimpl.save_war_as", "Save WAR As");
					filter = "WarFiles";
				} else if ( bd instanceof ApplicationClientDescriptor ) {
                    label = localStrings.getLocalString("ui.modulemanagerimpl.save_app_client_as", "Save Application Client As");
                    filter = "JarFiles";
                } else {
					// An unrecognised bundle type is logged with a stack trace but can still be
					// saved, under a generic label and the all-files filter.
					Print.dprintStackTrace( "Unsupported BundleDescriptor: " + DT.className( bd ) );
					label = localStrings.getLocalString("ui.modulemanagerimpl.unknown", "Unknown");
					filter = "AllFiles";
				}
				File currentFile = isSA ? ModuleArchive.getArchiveFile( bd ) : null;
				UIFileChooser chooser = UIFileChooser.getFileChooser( currentFile, filter );
				int rtn = chooser.showDialog( getOwnerWindow(), label );
				if( rtn != 0 ) {
					return null;
				}

				File newFile = chooser.getSelectedFile();
				if( isSA && newFile.equals(currentFile) ) {
					return saveModule( bd, true );
				}

				Descriptor mod = getModuleWithJar( newFile );
				if( mod != null ) {
					throw new Exception( FILE_IS_OWNED( newFile, mod.getDisplayName() ) );
				}

				if( !FileTools.checkFileOverwrite(getOwnerWindow(), newFile) ) {
					return null;
				}
				if( newFile.exists() ) {
					newFile.delete();
				}

				// A stand-alone bundle is moved to the new file and reopened. An embedded bundle
				// is written to the new file without reopening, so the same descriptor is
				// returned.
				Descriptor newBD = isSA ? saveModuleAs( bd, newFile, true ) : saveModuleAs( bd, newFile, false );
				UIOptionPane.showInfoDialog( getOwnerWindow(), WAS_SAVED( bd.getDisplayName(), newFile ) );
				return newBD;

			} catch( Throwable t ) {
				Print.printStackTrace( "Saving", t );
				UIOptionPane.showErrorDialog( getOwnerWindow(), UNABLE_TO_SAVE( bd.getDisplayName(), t.getMessage() ) );
			}
		} else {
			UIOptionPane.showWarningDialog( getOwnerWindow(), 
				localStrings.getLocalString("ui.modulemanagerimpl.no_savable_object_selected", "No savable object is selected.") );
		}
		return null;
	}

	public void saveAllModules() {
		_saveAllModules( false, true );
	}

	public boolean saveDirtyModules( boolean interactive ) {
		return _saveAllModules( true, interactive );
	}

	/**
	 * Applications are handled first, then stand-alones. A prompt appears only when interactive
	 * and either dirtyOnly or the module has tab errors. For saveAllModules, a clean, valid module
	 * saves silently and one with tab errors prompts. For saveDirtyModules(true), every dirty
	 * module prompts. For saveDirtyModules(false), every dirty module saves silently. Answering no
	 * skips that module without changing the result.
	 */
	protected boolean _saveAllModules( boolean dirtyOnly, boolean interactive ) {
		boolean didSave = true;

		// getApplications returns a copy. Each reload-save removes and re-adds modules, which
		// would otherwise change the vector during this loop.
		Vector appList = getApplications();
		Iterator i = appList.iterator();	
		while( i.hasNext() ) {
			Application app = (Application) i.next();
			if( dirtyOnly && !isDirty(app) ) {
				continue;
			}

			boolean isValid = !DescriptorTools.hasTabErrors( app );	
			int doSave = interactive && (dirtyOnly || !isValid) 
				? checkSave( app ) 
				: UIOptionPane.YES_OPTION;

			if( doSave == UIOptionPane.CANCEL_OPTION ) {
				// Cancel stops the whole run at once. Modules saved earlier in the run stay saved.
				return false;
			}
			if( doSave == UIOptionPane.YES_OPTION ) {
				try {
					// reload is true, so each saved module is reopened and made the active module
					// in turn.
					saveModule( app, true );
				} catch( Throwable t ) {
					if( interactive ) {
						Print.printStackTrace( "Saving Application", t );
						UIOptionPane.showErrorDialog( getOwnerWindow(), UNABLE_TO_SAVE( app.getDisplayName(), t.getMessage()) );
						return false;
					}
					// Without interaction, a failed save is recorded and the loop goes on. In
					// interactive mode, the first failure is shown and the run ends.
					didSave = false;
				}
			}
		} 
			
		Vector modList = getStandAlones();
		Iterator i2 = modList.iterator();
		while( i2.hasNext() ) {
			BundleDescriptor bd = (BundleDescriptor) i2.next();
			if( dirtyOnly && !isDirty(bd) ) {
				continue;
			}

			boolean isValid = !DescriptorTools.hasTabErrors( bd );	
			int doSave = interactive && (dirtyOnly || !isValid) 
				? checkSave( bd ) 
				: UIOptionPane.YES_OPTION;

			if( doSave == UIOptionPane.CANCEL_OPTION ) {
				return false;
			}
			if( doSave == UIOptionPane.YES_OPTION ) {
				try {
					saveModule( bd, true );
				} catch( Throwable t ) {
					if( interactive ) {
						Print.printStackTrace( "Saving Stand-Alone", t );
						UIOptionPane.showErrorDialog( getOwnerWindow(), UNABLE_TO_SAVE( bd.getDisplayName(), t.getMessage()) );
						return false;
					}
					didSave = false;
				}
			}
		}

		return didSave;
	}

	public Descriptor saveModule( Descriptor d ) throws IOException {
		return saveModule( d, true );
	}

	/**
	 * Writes the module to its current archive file. With reload, the descriptor returned and
	 * cleared of its dirty flag is the freshly reopened one, and the caller should drop the old
	 * reference. Without reload, the same descriptor is returned.
	 */
	public Descriptor saveModule( Descriptor d, boolean reload ) throws IOException {
		Descriptor newDesc = _archivistSave( d, null, false, false /* don't reset uri */, reload );
		clearDirty( newDesc );
		return newDesc;
	}

	/**
	 * Returns true when there is nothing to save, or after a save the user approved. No, cancel,
	 * or an IOException (reported in a dialog) return false. The save does not reload, so d stays
	 * the registered descriptor.
	 */
	public boolean saveDirtyModule( Descriptor d, boolean interactive ) {
		boolean didSave = false;
		try {
			 if( !isDirty(d) ) {
				 return true;
			 }
			 int doSave = interactive 
				? checkSave( d ) 
				: UIOptionPane.YES_OPTION;
			 if( doSave == UIOptionPane.YES_OPTION ) {
				d = _archivistSave(d, null, false, false, false);
				clearDirty(d);
				didSave = true;
			 }	
		} catch( IOException ioe ) {
			UIOptionPane.showErrorDialog( getOwnerWindow(), SAVE_FAILED( ioe ) );
		}
		return didSave;
	}

	public Descriptor saveModuleAs( Descriptor d, File newFile ) throws IOException {
		return saveModuleAs( d, newFile, true );
	}

	/**
	 * resetUri makes the archive belong to newFile from now on, so later plain saves also go
	 * there.
	 */
	public Descriptor saveModuleAs( Descriptor d, File newFile, boolean reload ) throws IOException {
		Descriptor newDesc = _archivistSave( d, newFile, false /* not pure save */, true /* reset uri */, reload );
		clearDirty( newDesc );
		return newDesc;
	}

	/**
	 * Writes a copy through saveAsPure. No reopen happens and the dirty flag is left as it was.
	 */
	public Descriptor saveModuleAsPure( Descriptor d, File newFile ) throws IOException {
		return _archivistSave( d, newFile, true /* pure save*/, false /* reset uri */, false );
	}

	/**
	 * Goes through the saveAs branch: the copy is written while the archive keeps its file
	 * binding. There is no reopen and the dirty state does not change.
	 */
	public void copyModuleAs( Descriptor desc, File newFile ) throws IOException {
		_archivistSave( desc, newFile, false /* pure save */, false /* reset uri */, false );
	}

	//
	// pure saves don't reset any member variables or try to reopen the file
	//
	protected Descriptor _archivistSave( Descriptor d, File file, boolean pure, boolean resetUri, boolean reopen ) throws IOException {
		if( d instanceof Application ) {
		}

		ModuleArchive modArch = ModuleArchive.getModuleArchive(d);
		if( file != null ) {
			if( pure ) {
				modArch.saveAsPure( file );
			} else if( resetUri ) {
				modArch.setArchiveFile( file );
				modArch.save();
			} else {
				modArch.saveAs( file );
			}
		} else {
			modArch.save();
		}
	
		if( !pure && reopen ) {
			File archFile = modArch.getArchiveFile();
			if( archFile != null ) {
				try {
					return setActiveModule( openModule( archFile, false ) );
				} catch( Throwable t ) {
					Print.printStackTrace( "Unable to reopen saved module: " + archFile, t );
				}
			} else {
				Print.dprintln("Unable to reopen: archiveFile is null");
			}
		}
		return d;
	}

	//--------------------------------------------------------------------------------
	// PRE-VERIFY...
	//--------------------------------------------------------------------------------

	public boolean preVerifyModule( Descriptor d ) {
		if( d instanceof Application ) {
			Application  app = (Application) d;
			// Every bundle is checked without stopping at the first failure, so all problems in
			// one application are printed.
			Set          bds = app.getBundleDescriptors();
			Iterator     i   = bds.iterator();
			boolean      ok  = true;
			while( i.hasNext() ) {
				if( !preVerifyBundle( app, (BundleDescriptor) i.next() ) ) {
					ok = false;
				}
			}
			return ok;
		} else if( d instanceof BundleDescriptor ) { 
			BundleDescriptor bd = (BundleDescriptor) d;
			return preVerifyBundle( null, bd );
		}
		// Descriptors that are neither applications nor bundles pass without any check.
		return true;
	}

	/**
	 * For a bundle in an application, the bundle must point back to that application and must not
	 * call itself stand-alone. For a stand-alone bundle, it must be non-null and say it is
	 * stand-alone. Each web component or EJB must resolve to this bundle. Connector and
	 * application-client bundles have no component checks. ok is passed through
	 * printPreVerifyMessage, which changes how much is printed.
	 */
	public boolean preVerifyBundle( Application app, BundleDescriptor bd ) {
		boolean ok = true;
		if( app != null ) {
			if( bd != null ) { 
				if( app != bd.getApplication() ) {
					ok = printPreVerifyMessage( app, bd, "Application mismatch", ok );
				}
				if( DescriptorTools.isStandAlone( bd ) ) {
					ok = printPreVerifyMessage( app, bd, "Application Bundle says it's a stand-alone", ok );
				}
			} else {	
				ok = printPreVerifyMessage( app, bd, "Application Bundle is 'null'", ok );
			}
		} else if( bd == null ) {
			ok = printPreVerifyMessage( app, bd, "Stand-Alone Bundle is 'null'", ok );
		} else if( !DescriptorTools.isStandAlone( bd ) ) {
			ok = printPreVerifyMessage( app, bd, "Stand-Alone Bundle says it isn't a stand-alone", ok );
		}
		if( bd != null ) {
			if( bd instanceof WebBundleDescriptor ) {
				WebBundleDescriptor wbd = (WebBundleDescriptor) bd;
				Set cs = wbd.getWebComponentDescriptorsSet();
				Iterator i = cs.iterator();
				while( i.hasNext() ) {
					Descriptor d = (Descriptor) i.next();
					if( bd != DescriptorTools.getBundleDescriptor(d) ) {
						ok = printPreVerifyMessage( app, bd, "Component BundleDescriptor mismatch", ok );
					}
				}
			} else if( bd instanceof EjbBundleDescriptor ) {
				EjbBundleDescriptor ebd = (EjbBundleDescriptor) bd;
				Set cs = ebd.getEjbs();
				Iterator i = cs.iterator();
				while( i.hasNext() ) {
					Descriptor d = (Descriptor) i.next();
					if( bd != DescriptorTools.getBundleDescriptor(d) ) {
						ok = printPreVerifyMessage( app, bd, "Component BundleDescriptor mismatch", ok );
					}
				}
			} else if( bd instanceof ConnectorDescriptor ) {
				ConnectorDescriptor cd = (ConnectorDescriptor) bd;
			} else if( bd instanceof ApplicationClientDescriptor ) {
				ApplicationClientDescriptor acd = (ApplicationClientDescriptor) bd;
			} else {
				ok = printPreVerifyMessage( app, bd, "Unrecognized Bundle", ok );
			}
		}
		return ok;
	}

	/**
	 * The header block is printed when ok is already false, that is, for the second and later
	 * messages within one check. The message line is printed every time. false is always returned,
	 * so callers assign the result to ok.
	 */
	public static boolean printPreVerifyMessage( Application app, BundleDescriptor bd, String msg, boolean ok ) {
		if( !ok ) {
			Print.println("] --------------------------------------------------------------------------------");
			Print.println("] Pre-validation errors:");
			Print.println("]   Application: " + DescriptorTools.getDisplayName(app) );
			Print.println("]   Bundle     : " + DescriptorTools.getDisplayName(bd) + " - " + DT.className(bd)  );
		}
		Print.println("]   => " + msg);
		return false;
	}

	//--------------------------------------------------------------------------------
	// JAR FILE OPERATIONS
	//--------------------------------------------------------------------------------

	public Descriptor getModuleWithJar( File jarFile ) {

		// Applications are searched before stand-alones, and the first match is returned.
		// File.equals compares path strings, so a match needs the stored archive file in the same
		// absolute form as this path.
		File jarFileAbs = jarFile.getAbsoluteFile();

		Vector appList = getApplications();
		Iterator i     = appList.iterator();
		while( i.hasNext() ) {
			Application app = (Application) i.next();
			File appFile    = ModuleArchive.getArchiveFile(app);
			if( appFile != null && appFile.equals(jarFileAbs) ) {
				return app;
			}
		}

		Vector saList = getStandAlones();
		Iterator i2   = saList.iterator();
		while( i2.hasNext() ) {
			BundleDescriptor bd = (BundleDescriptor) i2.next();
			File uriFile        = ModuleArchive.getArchiveFile(bd);
			if( uriFile != null && uriFile.equals(jarFileAbs) ) {
				return bd;
			}
		}

		return null;
	}

	//
	// Makes module descriptor known to o.t.ui...
	// new modules can be created by users or by wizards...
	//
	public Descriptor addModule( Descriptor d ) {
		return addModule(d,true /* activate */);
	}

	/**
	 * preVerifyModule only prints diagnostics: its result is ignored and the module is added
	 * anyway. Registering may change the display name. The manager then listens for changes so
	 * that edits mark the module dirty. Other descriptor kinds are logged and not registered, but
	 * they are still returned, and null passes straight through.
	 */
	public Descriptor addModule( Descriptor d, boolean activate ) {
		preVerifyModule(d);
		if( d != null ) {
			if( d instanceof Application ) {
				getApplicationManager()._addApplication((Application) d);
				d.addNotificationListener( getDescriptorChangedListener() );
				notify( "ModuleAdded", "ModuleProperty", d );

			} else if( d instanceof BundleDescriptor ) {
				getStandAloneManager()._addStandAlone((BundleDescriptor) d);
				d.addNotificationListener( getDescriptorChangedListener() );
				notify( "ModuleAdded", "ModuleProperty", d );

			} else {
				Print.printStackTrace( "Invalid descriptor: " + UIUtils.debugClassName(d) );
			}
		}
		return d;
	}

	/**
	 * The module is deactivated first, so listeners see ActiveChanged before ModuleRemoved. Next
	 * come its project entry and any class loader built for it. The listener is detached before
	 * the registry entry goes, so later changes to the descriptor no longer mark it dirty.
	 */
	public void removeModule( Descriptor d ) {
		if( d != null ) {
			if( d instanceof Application ) {

				if( getActiveModule() == d ) {
					setActiveModule( null );
				}
				UIProject.removeProject( d );

				// Clean up j2eeclassloader if it was created
				ClassLoader cl = ModuleArchive.getClassLoader(d);
				if( cl instanceof J2EEClassLoader ) {
					J2EEClassLoader j2eecl = (J2EEClassLoader) cl;
					j2eecl.cleanup();
				}
				// and the module jars its archivist's class loader was made over
				com.sun.enterprise.deployment.ApplicationArchivist model = ((Application) d).getApplicationArchivist();
				// Only applications opened from an ear have this folder. It is deleted together
				// with the files in it.
				if( model != null && model.getOpenEarForTempDir() != null ) {
					FileUtil.deleteFileDir( model.getOpenEarForTempDir() );
				}

				d.removeNotificationListener( getDescriptorChangedListener() );
				getApplicationManager()._removeApplication( (Application) d );
				notify( "ModuleRemoved", "ModuleProperty", d );

			} else if( d instanceof BundleDescriptor ) {

				if( getActiveModule() == d ) {
					setActiveModule( null );
				}
				UIProject.removeProject( d );

				// Clean up j2eeclassloader if it was created
				ClassLoader cl = ModuleArchive.getClassLoader(d);
				if( cl instanceof J2EEClassLoader ) {
					J2EEClassLoader j2eecl = (J2EEClassLoader) cl;
					j2eecl.cleanup();
				}
				
				d.removeNotificationListener( getDescriptorChangedListener() );
				getStandAloneManager()._removeStandAlone( (BundleDescriptor) d );
				notify( "ModuleRemoved", "ModuleProperty", d );

			} else {
				Print.printStackTrace( "Invalid descriptor: " + UIUtils.debugClassName(d) );
			}
		}
	}

	/**
	 * Always hands back the same listener instance, so removeNotificationListener in removeModule
	 * matches the one addModule attached.
	 */
	private NotificationListener getDescriptorChangedListener() {
		if( descriptorChangedListener == null ) {
			descriptorChangedListener = this;
		}
		return descriptorChangedListener;
	}

	public boolean isDirty( Descriptor d ) {
		return DescriptorTools.isDirty( d );
	}
	
	/**
	 * The flag is changed only when it actually flips, so a module that is already dirty is not
	 * marked again.
	 */
	public void setDirty( Descriptor d ) {
		if( !isDirty(d) ) {
			DescriptorTools.setDirty( d );
		}
	}
	
	public void clearDirty( Descriptor d ) {
		if( isDirty( d ) ) {
			DescriptorTools.clearDirty( d );
		}
	}

	//--------------------------------------------------------------------------------
	// MODULE TO APPLICATION (.ear) OPERATIONS
	//--------------------------------------------------------------------------------

	public Descriptor addEjbToApp( Application app, File jarFile ) throws Exception {

		// A null application returns null silently. A null file asks the user to choose one, and a
		// cancel returns null. The file must exist and pass the EJB-jar test, or an exception
		// carrying a localized message is thrown. The descriptor returned comes from the
		// application's archive after the jar is added.
		if( app == null ) {
			return null;
		}

		if( jarFile == null ) {
			// If the argument was null, prompt the user to enter a value
			UIFileChooser chooser  = UIFileChooser.getFileChooser( null, "JarFiles" );
			int           rtn      = chooser.showDialog( getOwnerWindow(), localStrings.getLocalString("ui.modulemanagerimpl.add_ejbjar", "Add EJB JAR") );
			if( rtn != 0 ) {
				return null;
			}
			jarFile = chooser.getSelectedFile();
		}

		// If the file doesn't exist, then throw exception
		if( jarFile == null || !jarFile.exists() ) {
			throw new FileNotFoundException( FILE_NON_EXISTANT( jarFile ) );
		}

		// If it isn't an EJB, then throw exception
		if( !FileUtil.isEJBJar(jarFile) ) {
			throw new Exception( localStrings.getLocalString("ui.modulemanagerimpl.invalid_ejbjar", "Not a valid EJB jar file") );
		}

		// everything is ok, so add the archive
		Descriptor d = ModuleArchive.getModuleArchive(app).addArchive( jarFile );

		return d;
	}

	/**
	 * Follows addEjbToApp step by step, with the WAR filter and the WAR-file test instead.
	 */
	public Descriptor addWarToApp( Application app, File jarFile ) throws Exception {

		if( app == null ) {
			return null;
		}

		if( jarFile == null ) {
			// If the argument was null, prompt the user to enter a value
			UIFileChooser chooser  = UIFileChooser.getFileChooser( null, "WarFiles" );
			int           rtn      = chooser.showDialog( getOwnerWindow(), localStrings.getLocalString("ui.modulemanagerimpl.add_war", "Add Web WAR") );
			if( rtn != 0 ) {
				return null;
			}
			jarFile = chooser.getSelectedFile();
		}

		if( jarFile == null || !jarFile.exists() ) {
			throw new FileNotFoundException( FILE_NON_EXISTANT( jarFile ) );
		}

		if( !FileUtil.isWARFile(jarFile) ) {
			throw new Exception( localStrings.getLocalString("ui.modulemanagerimpl.invalid_war", "Not a valid WAR file") );
		}

		ModuleArchive appArch = ModuleArchive.getModuleArchive(app);
		Descriptor d          = appArch.addArchive(jarFile);

		return d;
	}

        /**
          * add the specified jarFile to the given Application. If the jarFile 
          * is null, user is prompted to select a file.
          * 
          * @param       app      the target Application
          * @param       jarFile  The app client JAR file to be added. 
          * @return      Descriptor Descriptor object of the added appclient jar
	  */
	public Descriptor addAppClientToApp( Application app, File jarFile) throws Exception {

                // A null application returns null before any prompt. The rest follows addEjbToApp,
                // with the application-client jar test.
                if( app == null ) {
                        return null;
                }
                if( jarFile == null ) {
			// If the argument was null, prompt the user to enter a value
			UIFileChooser chooser  = UIFileChooser.getFileChooser( null, "JarFiles" );
			int           rtn      = chooser.showDialog( getOwnerWindow(), localStrings.getLocalString("ui.modulemanagerimpl.add_appclientjar", "Add Application Client JAR") );
			if( rtn != 0 ) {
				return null;
			}
			jarFile = chooser.getSelectedFile();
                }
                if( jarFile == null || !jarFile.exists() ) {
			throw new FileNotFoundException( FILE_NON_EXISTANT( jarFile ) );
                }

                if( !FileUtil.isAppClientJar(jarFile) ) {
			throw new Exception( localStrings.getLocalString("ui.modulemanagerimpl.invalid_appclientjar", "Not a valid Application Client Jar file" ) );
		}

                ModuleArchive appArch = ModuleArchive.getModuleArchive(app);
                Descriptor d = appArch.addArchive(jarFile);

                return d;
        }

	/**
	 * Follows addEjbToApp, with the RAR filter and the RAR-file test.
	 */
	public Descriptor addRarToApp( Application app, File jarFile ) throws Exception {

		if( app == null ) {
			return null;
		}

		if( jarFile == null ) {
			// If the argument was null, prompt the user to enter a value
			UIFileChooser chooser  = UIFileChooser.getFileChooser( null, "RarFiles" );
			int           rtn      = chooser.showDialog( getOwnerWindow(), localStrings.getLocalString("ui.modulemanagerimpl.add_rar", "Add Resource Adapter RAR") );
			if( rtn != 0 ) {
				return null;
			}
			jarFile = chooser.getSelectedFile();
		}

		if( jarFile == null || !jarFile.exists() ) {
			throw new FileNotFoundException( FILE_NON_EXISTANT( jarFile ) );
		}

		if( !FileUtil.isRARFile(jarFile) ) {
			throw new Exception( localStrings.getLocalString("ui.modulemanagerimpl.invalid_rar", "Not a valid Resource Adapter Jar file" ) );
		}

		return ModuleArchive.getModuleArchive(app).addArchive(jarFile);
	}

	//--------------------------------------------------------------------------------
	// MISC OPERATIONS
	//--------------------------------------------------------------------------------

	//
	// store list of open modules in the UI configuration
	//
	public void tagOpenModules( boolean save ) {
		Vector modules = new Vector();
		Enumeration e = getApplications().elements();
		while( e.hasMoreElements() ) {
			Application app = (Application) e.nextElement();
			modules.add( ModuleArchive.getArchiveUri( app ) );	
		}
		Enumeration e2 = getStandAlones().elements();
		while( e2.hasMoreElements() ) {
			Descriptor d = (Descriptor) e2.nextElement();
			modules.add( ModuleArchive.getArchiveUri( d ) );	
		} 
		UIConfig.setConfigList( "ui.current.modules", modules );
		if( save ) {
			UIConfig.saveConfig();
		}
	}

	//--------------------------------------------------------------------------------
	// NOTIFICATION...
	//--------------------------------------------------------------------------------

	private int	      notifyDisableCount = 0;
	/**
	 * Listeners are held in registration order and receive events in that order.
	 */
	private Vector	      notifyListeners    = new Vector();

	/**
	 * Works as a nesting counter. Each disable needs a matching enable: disable, disable, enable
	 * leaves the count at 1, so notification stays off. An enable at zero is ignored.
	 */
	public void setNotificationEnabled( boolean flag ) {
		if( !flag ) {
			notifyDisableCount++;
		} else if( notifyDisableCount > 0 ) {
			notifyDisableCount--;
		}
	}

	public boolean isNotificationEnabled() {
		return notifyDisableCount == 0;
	}

	public void addNotificationListener( NotificationListener nl ) {
		// A listener added twice is stored once, so it gets each event only once.
		if( !notifyListeners.contains(nl) ) {
			notifyListeners.addElement( nl );
		}
	}

	public void removeNotificationListener( NotificationListener nl ) {
		notifyListeners.removeElement( nl );
	}

	/**
	 * A DESCRIPTOR_CHANGED event whose attribute is "RefreshOnly" is only relayed and never marks
	 * the descriptor dirty. Other descriptor changes mark it dirty and are relayed, but only while
	 * notification is on, so edits made while disabled leave no dirty mark. Other event types are
	 * logged and relayed with the changed object.
	 */
	public void notification( NotificationEvent ne ) {
		String type = ne.getType();
		if( Descriptor.DESCRIPTOR_CHANGED.equals(type) ) {
			Descriptor d = (Descriptor) ne.getObjectThatChanged();
			Object  attr = ne.getAttributeThatChanged();	
			if( "RefreshOnly".equals(attr) ) {
				notify( type, NotificationEvent.OBJECT_THAT_CHANGED, d );
			} else if( isNotificationEnabled() ) {
				setDirty( d );
				notify( type, NotificationEvent.OBJECT_THAT_CHANGED, d );
			}
		} else {
			Print.dprintStackTrace("!DESCRIPTOR_CHANGED!: " + type );
			notify( type, NotificationEvent.OBJECT_THAT_CHANGED, ne.getObjectThatChanged() );
		}
	}

	private void notify( String type, String name, Object value ) {
		if( !isNotificationEnabled() ) {
			return;
		}
		// A null name gives an event with no property, as when the active module is cleared.
		NotificationEvent ne  = (name == null)
			? new NotificationEvent( this, type )
			: new NotificationEvent( this, type, name, value );
		_sendNotificationEvent(ne);	
	}

	private void _sendNotificationEvent( NotificationEvent ne ) {
		Vector listenersClone = null;
		// The list is copied under the vector's lock. Listeners that add or remove themselves
		// while an event is delivered change only later deliveries.
		synchronized( notifyListeners ) {
			listenersClone = (Vector) notifyListeners.clone();
		}
		Iterator i = listenersClone.iterator();
		while( i.hasNext() ) {
			NotificationListener nl = (NotificationListener) i.next();
			nl.notification( ne );
		}
	}

	//--------------------------------------------------------------------------------
	// INTERNAL DATA...
	//--------------------------------------------------------------------------------

	//
	// Delgate role to normalize module manipulation...
	public Vector getApplications() {
		return getApplicationManager().getApplications();
	}

	public Vector getApplicationNames() {
		return getApplicationManager().getApplicationNames();
	}

        /**
         * EAR returns a copy of the application list. Any other type returns a new list of the
         * stand-alones whose module type equals the one asked for.
         */
        public List getModules(ModuleType type) {
             return ModuleType.EAR.equals(type) 
                     ? (List) getApplications()
                     : getStandAloneManager().getStandAlones(type);
        }

        /**
         * Names are in the same order as the modules, one per module.
         */
        public List getModuleNames(ModuleType type) {
            List mods = getModules(type);
            List names = new Vector();
            Iterator i = mods.iterator();
            while(i.hasNext()) 
                names.add(DescriptorTools.getDisplayName(i.next()));
            return names;
        }

	public Vector getStandAlones() {
		return getStandAloneManager().getStandAlones();
	}

	public Vector getStandAloneNames() {
		return getStandAloneManager().getStandAloneNames();
	}

	private Descriptor			  activeModule		     = null;
	/**
	 * Dispatcher caches keyed by wizard class name, kept separate for new and edit actions.
	 */
	private Hashtable              wizardNewActions  = new Hashtable();
	private Hashtable              wizardEditActions = new Hashtable();

	private NotificationListener	      descriptorChangedListener = null;
	private ApplicationManager applicationManager = null;

	/**
	 * Created on first use. The stand-alone registry below follows the same pattern.
	 */
	private ApplicationManager getApplicationManager() {
		if( applicationManager == null ) {
			applicationManager = new ApplicationManager();
		}
		return applicationManager;
	}
	
	private StandAloneManager     standAloneManager = null; 
	
	private StandAloneManager getStandAloneManager() {
		if( standAloneManager == null ) {
			standAloneManager = new StandAloneManager();
		}
		return standAloneManager;
	}
	
	
	//--------------------------------------------------------------------------------
	// INTERNAL CLASS: APPLICATION MANAGER...
	//--------------------------------------------------------------------------------

	private class ApplicationManager {
		/**
		 * Open applications in the order they were added. getApplications hands out a shallow
		 * copy, so callers cannot change this list.
		 */
		private Vector applications = new Vector();

		public Vector getApplications() {
			return (Vector) applications.clone();
		}

		public Vector getApplicationNames() {
			Vector names = new Vector();
			Enumeration e = applications.elements();
			while( e.hasMoreElements() ) {
				names.addElement( ((Application) e.nextElement()).getDisplayName() );
			}
			return names;
		}

		public void _removeApplication( Application app ) {
			applications.removeElement( app );
		}

		/**
		 * createUniqueName is checked against the applications already open. A clashing display
		 * name is replaced before the application is added, so no two open applications show the
		 * same name.
		 */
		public void _addApplication( Application app ) {
			String oldName = app.getDisplayName(); 
			String newName = DescriptorTools.createUniqueName( oldName, app, applications.iterator() );
			if( !oldName.equals(newName) ) {
				app.setDisplayName( newName );
			}
			applications.addElement( app );
		}
	}			

	//--------------------------------------------------------------------------------
	// INTERNAL CLASS: STAND-ALONE MANAGER...
	//--------------------------------------------------------------------------------

	private class StandAloneManager {
		private Vector standalones = new Vector();

                public List getStandAlones(ModuleType bundleType) {
                    List m = new Vector();
                    Iterator i = standalones.iterator();
                    while(i.hasNext()) {
                        BundleDescriptor bd = (BundleDescriptor) i.next();
                        // The bundle's type is compared with equals, and only stand-alones of
                        // exactly that type are kept.
                        if(((Object)bd.getModuleType()).equals(bundleType)) {
                            m.add(bd);
                        }
                    }
                    return m;
                }
		public Vector getStandAlones() {
			return (Vector) standalones.clone();
		}

		public Vector getStandAloneNames() {
			Vector names = new Vector();
			Iterator i = standalones.iterator();
			while( i.hasNext() ) {
				names.addElement( ((BundleDescriptor) i.next()).getDisplayName() );
			}
			return names;
		}

		/**
		 * Works like _addApplication but keeps names unique only among stand-alones, so a
		 * stand-alone may share a name with an application.
		 */
		public void _addStandAlone( BundleDescriptor desc ) {
			String oldName = desc.getDisplayName(); 
			String newName = DescriptorTools.createUniqueName( oldName, desc, standalones.iterator() );
			if( !oldName.equals(newName) ) {
				desc.setDisplayName( newName );
			}
			standalones.addElement( desc );	
		}

		public void _removeStandAlone( BundleDescriptor desc ) {
			standalones.removeElement( desc );
		}
	}

	/**
	 * Class objects are looked up by classForName on first use and kept here.
	 */
	static Class moduleManagerImplClass;
	static Class frameClass;

	/**
	 * A missing class becomes a NoClassDefFoundError with the ClassNotFoundException as its cause.
	 * The outer catch rethrows it through rethrow, so callers do not have to handle a checked
	 * exception.
	 */
	static Class classForName(String className) {
		try {
			try {
				return Class.forName(className);
			} catch( ClassNotFoundException e ) {
				throw new NoClassDefFoundError().initCause(e);
			}
		} catch( Throwable t ) {
			throw rethrow(t);
		}
	}

	/**
	 * The unchecked generic cast lets any Throwable be thrown without a throws clause. The
	 * declared RuntimeException is never returned; it exists so callers can write "throw
	 * rethrow(t)".
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
