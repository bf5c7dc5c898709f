/*
 * Shows the options window a logged-in user sees, and hides or shows its menus from the role flags
 * the constructor receives as "ON"/"OFF" strings. Each button or menu item with a request handler
 * writes one int request code to the shared server socket. Most of them then open the matching
 * child window and hand it that same socket. Codes 14, 300 and 400 first read one UTF string reply
 * and pass it to the window they open. No streams are kept between calls, so requests go out in
 * the order the user clicks, and the exit button sends 15 and disposes only this frame.
 */
package jalrano;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JSeparator;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import static javax.swing.GroupLayout.Alignment.BASELINE;
import static javax.swing.GroupLayout.Alignment.LEADING;
import static javax.swing.GroupLayout.Alignment.TRAILING;
import static javax.swing.GroupLayout.DEFAULT_SIZE;

import org.jdesktop.application.ResourceMap;

public class Op extends JFrame{

    /**
     * Holds the frame that opened this one; the constructor disposes it right after this window's
     * components are built.
     */
    private JFrame aux;
    /**
     * The one server connection used by every request handler here and passed to the windows they
     * open, so request codes and replies from all of those windows take turns on the same byte
     * streams.
     */
    private Socket armazena_cliente;
    /**
     * Login name from the constructor, forwarded to the update, URL-registry and document windows
     * and not otherwise read here.
     */
    private String User_Login;
    /**
     * Copy of the project-manager flag, forwarded unchanged to Cadastro_Atualiza together with
     * tipo_Prog.
     */
    private String tipo_G_P;
    /**
     * Copy of the programmer flag; it is only forwarded and never tested in this class.
     */
    private String tipo_Prog;
    /**
     * Creates new form Op
     */
    public Op(JFrame x,Socket cliente,String Login,String tipo_GER_PROJ,String tipo_ANA_SIS,String tipo_DESG,String tipo_PROG,String tipo_TEST) {
      
        this.setTitle("OPÇÕES");

        aux = x;
        armazena_cliente = cliente;
        User_Login = Login;
        tipo_G_P = tipo_GER_PROJ;
        tipo_Prog = tipo_PROG;
        
        // Must run before any visibility call below, because Cadastro, Remover, Proj_Info, L_R_P
        // and L_Rest stay null until it does and setVisible on them would throw
        // NullPointerException.
        initComponents();
        // The calling frame is closed only after this one is fully built; a null x fails here with
        // NullPointerException after the components already exist.
        x.dispose();
        
        // A new TYPE_INT_ARGB image has every pixel zero, which is fully transparent, so the title
        // bar shows an empty 16 by 16 icon instead of the default one.
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        this.setIconImage(image);
        
        //determina as dimensoes da janela
              this.setSize(750, 400);
              // setSize replaces the size that pack() computed at the end of initComponents,
              // giving a fixed 750 by 400 window that the user cannot resize.
              this.setResizable(false);
              // A null argument centers the window on the screen.
              this.setLocationRelativeTo(null);
                      
              // Hidden by default; only the project-manager or tester checks below can show it
              // again.
              L_Rest.setVisible(false);  
                
              // The flags are compared with equals on the argument, so only an exact,
              // case-sensitive "OFF" hides these menus. A value such as "off" leaves them shown,
              // and a null flag throws NullPointerException before the window is ever shown.
              if(tipo_GER_PROJ.equals("OFF")){
                  //se o usuário não é ger. de projeto...
                  Cadastro.setVisible(false);
                  Remover.setVisible(false);
                  Proj_Info.setVisible(false);
              }
              
              // Either flag being "OFF" hides the requirements menu; this check and the next one
              // are the only places that change L_R_P.
              if((tipo_ANA_SIS.equals("OFF"))||(tipo_DESG.equals("OFF"))){
                L_R_P.setVisible(false); 
              }
              
              // This check must come after the analyst/designer check. Example: manager "ON" with
              // analyst "OFF" hides L_R_P in the previous block, then this block shows it again
              // along with L_Rest. Swapping the two blocks would leave such a manager without the
              // requirements menu.
              if(tipo_GER_PROJ.equals("ON")){
                  L_R_P.setVisible(true);
                  L_Rest.setVisible(true);
              }
              
              // Example: manager "OFF", analyst "ON", designer "ON", tester "ON" ends with L_R_P
              // and L_Rest shown and Cadastro, Remover and Proj_Info hidden.
              if(tipo_TEST.equals("ON"))
                L_Rest.setVisible(true);             
    }
    
    // acesso restrito
    private Op() {
        // Throws on every call, so a working Op can only come from the public constructor, which
        // supplies the socket that all request handlers need.
        throw new UnsupportedOperationException("Not yet implemented");
    }
    
    
    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
                 // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        // Builds every component, connects each button and menu item to its handler, arranges them
        // with GroupLayout and packs the frame; the constructor later overrides the packed size.
        jPanel1 = new JPanel();
        SAIR = new JButton();
        jSeparator1 = new JSeparator();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        Reg_URL = new JButton();
        Ger_DOC = new JButton();
        statusPanel = new JPanel();
        JSeparator statusPanelSeparator = new JSeparator();
        statusMessageLabel = new JLabel();
        statusAnimationLabel = new JLabel();
        progressBar = new JProgressBar();
        jMenuBar1 = new JMenuBar();
        Cadastro = new JMenu();
        Cadastro_Item = new JMenuItem();
        Atualizar_Cadastro = new JMenu();
        Atualizar_Cad = new JMenuItem();
        Remover = new JMenu();
        Remover_Usuário = new JMenuItem();
        Informacoes = new JMenu();
        User_Info = new JMenuItem();
        Doc_Info = new JMenuItem();
        Proj_Info = new JMenuItem();
        Sensor_Info = new JMenuItem();
        L_R_P = new JMenu();
        Lista_Requisitos = new JMenuItem();
        L_Rest = new JMenu();
        Lista_Resultados = new JMenuItem();
        about = new JMenu();

        // Closing from the title bar ends the whole application without sending any request code.
        // The exit button is different: it sends 15 and disposes only this frame.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setName("Form"); // NOI18N

        // All texts, fonts and colors come from the ResourceMap for Op in the
        // JalraNoApp application. Keys follow "<name>.<property>". Several components
        // read "jLabel2.foreground", so they share one color.
        ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(jalrano.JalraNoApp.class).getContext().getResourceMap(Op.class);
        jPanel1.setBackground(resourceMap.getColor("jPanel1.background")); // NOI18N
        jPanel1.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N

        SAIR.setText(resourceMap.getString("SAIR.text")); // NOI18N
        SAIR.setName("SAIR"); // NOI18N
        // Each listener only forwards to a private handler method below; the same pattern is used
        // for every button and menu item.
        SAIR.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                SAIRActionPerformed(evt);
            }
        });

        jSeparator1.setBackground(resourceMap.getColor("jSeparator1.background")); // NOI18N
        jSeparator1.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
        jSeparator1.setName("jSeparator1"); // NOI18N

        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N

        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N

        jLabel3.setFont(resourceMap.getFont("jLabel3.font")); // NOI18N
        jLabel3.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
        jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
        jLabel3.setName("jLabel3"); // NOI18N

        Reg_URL.setText(resourceMap.getString("Reg_URL.text")); // NOI18N
        Reg_URL.setName("Reg_URL"); // NOI18N
        Reg_URL.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Reg_URLActionPerformed(evt);
            }
        });

        Ger_DOC.setText(resourceMap.getString("Ger_DOC.text")); // NOI18N
        Ger_DOC.setName("Ger_DOC"); // NOI18N
        Ger_DOC.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Ger_DOCActionPerformed(evt);
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Horizontally, the bottom row is the separator (preferred 442 px, may grow), an 18 px
        // gap, the exit button and a fixed 279 px gap. Above it, a column holds the three labels,
        // with the two action buttons stacked 100 px to the right of jLabel2.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(LEADING)
                    .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                        .addComponent(jSeparator1, DEFAULT_SIZE, 442, Short.MAX_VALUE)
                        .addGap(18, 18, 18)
                        .addComponent(SAIR)
                        .addGap(279, 279, 279))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(LEADING)
                            .addComponent(jLabel1)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(jLabel2)
                                .addGap(100, 100, 100)
                                .addGroup(jPanel1Layout.createParallelGroup(LEADING)
                                    .addComponent(Ger_DOC)
                                    .addComponent(Reg_URL)))
                            .addComponent(jLabel3))
                        .addContainerGap(507, Short.MAX_VALUE))))
        );
        // Vertically: jLabel1, 44 px, jLabel2 baseline-aligned with Reg_URL, 48 px, jLabel3
        // baseline-aligned with Ger_DOC, 39 px, then a 10 px separator. The exit button is
        // bottom-aligned with that whole column.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(TRAILING)
                    .addComponent(SAIR)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jLabel1)
                        .addGap(44, 44, 44)
                        .addGroup(jPanel1Layout.createParallelGroup(BASELINE)
                            .addComponent(jLabel2)
                            .addComponent(Reg_URL))
                        .addGap(48, 48, 48)
                        .addGroup(jPanel1Layout.createParallelGroup(BASELINE)
                            .addComponent(jLabel3)
                            .addComponent(Ger_DOC))
                        .addGap(39, 39, 39)
                        .addComponent(jSeparator1, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );

        statusPanel.setName("statusPanel"); // NOI18N

        statusPanelSeparator.setName("statusPanelSeparator"); // NOI18N

        statusMessageLabel.setName("statusMessageLabel"); // NOI18N

        statusAnimationLabel.setHorizontalAlignment(SwingConstants.LEFT);
        statusAnimationLabel.setName("statusAnimationLabel"); // NOI18N

        progressBar.setName("progressBar"); // NOI18N

        GroupLayout statusPanelLayout = new GroupLayout(statusPanel);
        statusPanel.setLayout(statusPanelLayout);
        // The status row spans the full width. The message label is on the left, and a stretchable
        // gap of at least 652 px pushes the progress bar and animation label to the right edge.
        statusPanelLayout.setHorizontalGroup(
            statusPanelLayout.createParallelGroup(LEADING)
            .addComponent(statusPanelSeparator, DEFAULT_SIZE, 822, Short.MAX_VALUE)
            .addGroup(statusPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(statusMessageLabel)
                .addPreferredGap(ComponentPlacement.RELATED, 652, Short.MAX_VALUE)
                .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(statusAnimationLabel)
                .addContainerGap())
        );
        // The status row puts a 2 px separator on top, then a flexible gap, then the three status
        // components on one baseline, with 3 px below them.
        statusPanelLayout.setVerticalGroup(
            statusPanelLayout.createParallelGroup(LEADING)
            .addGroup(statusPanelLayout.createSequentialGroup()
                .addComponent(statusPanelSeparator, GroupLayout.PREFERRED_SIZE, 2, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(statusPanelLayout.createParallelGroup(BASELINE)
                    .addComponent(statusMessageLabel)
                    .addComponent(statusAnimationLabel)
                    .addComponent(progressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(3, 3, 3))
        );

        jMenuBar1.setName("jMenuBar1"); // NOI18N

        // Cadastro holds a single item that leads to Entra_Cadastro; the constructor hides the
        // whole menu when the project-manager flag is "OFF".
        Cadastro.setText(resourceMap.getString("Cadastro.text")); // NOI18N
        Cadastro.setName("Cadastro"); // NOI18N

        Cadastro_Item.setText(resourceMap.getString("Cadastro_Item.text")); // NOI18N
        Cadastro_Item.setName("Cadastro_Item"); // NOI18N
        Cadastro_Item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Cadastro_ItemActionPerformed(evt);
            }
        });
        Cadastro.add(Cadastro_Item);

        jMenuBar1.add(Cadastro);

        Atualizar_Cadastro.setText(resourceMap.getString("Atualizar_Cadastro.text")); // NOI18N

        Atualizar_Cad.setText(resourceMap.getString("Atualizar_Cad.text")); // NOI18N
        Atualizar_Cad.setName("Atualizar_Cad"); // NOI18N
        Atualizar_Cad.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Atualizar_CadActionPerformed(evt);
            }
        });
        Atualizar_Cadastro.add(Atualizar_Cad);

        jMenuBar1.add(Atualizar_Cadastro);

        // Remover is hidden under the same condition as Cadastro, and its one item sends request
        // 19.
        Remover.setText(resourceMap.getString("Remover.text")); // NOI18N
        Remover.setName("Remover"); // NOI18N

        Remover_Usuário.setText(resourceMap.getString("Remover_Usuário.text")); // NOI18N
        Remover_Usuário.setName("Remover_Usuário"); // NOI18N
        Remover_Usuário.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Remover_UsuárioActionPerformed(evt);
            }
        });
        Remover.add(Remover_Usuário);

        jMenuBar1.add(Remover);

        Informacoes.setText(resourceMap.getString("Informacoes.text")); // NOI18N
        Informacoes.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                InformacoesActionPerformed(evt);
            }
        });

        User_Info.setText(resourceMap.getString("User_Info.text")); // NOI18N
        User_Info.setName("User_Info"); // NOI18N
        User_Info.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                User_InfoActionPerformed(evt);
            }
        });
        Informacoes.add(User_Info);

        Doc_Info.setText(resourceMap.getString("Doc_Info.text")); // NOI18N
        Doc_Info.setName("Doc_Info"); // NOI18N
        Doc_Info.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Doc_InfoActionPerformed(evt);
            }
        });
        Informacoes.add(Doc_Info);

        Proj_Info.setText(resourceMap.getString("Proj_Info.text")); // NOI18N
        Proj_Info.setName("Proj_Info"); // NOI18N
        Proj_Info.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Proj_InfoActionPerformed(evt);
            }
        });
        Informacoes.add(Proj_Info);

        Sensor_Info.setText(resourceMap.getString("Sensor_Info.text")); // NOI18N
        Sensor_Info.setName("Sensor_Info"); // NOI18N
        Sensor_Info.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Sensor_InfoActionPerformed(evt);
            }
        });
        Informacoes.add(Sensor_Info);

        jMenuBar1.add(Informacoes);

        // The requirements menu; its visibility is set in the constructor from the analyst,
        // designer and manager flags.
        L_R_P.setText(resourceMap.getString("L_R_P.text")); // NOI18N
        L_R_P.setName("L_R_P"); // NOI18N

        Lista_Requisitos.setText(resourceMap.getString("Lista_Requisitos.text")); // NOI18N
        Lista_Requisitos.setName("Lista_Requisitos"); // NOI18N
        Lista_Requisitos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Lista_RequisitosActionPerformed(evt);
            }
        });
        L_R_P.add(Lista_Requisitos);

        jMenuBar1.add(L_R_P);

        // The test-results menu; it starts hidden in the constructor and is shown only for
        // managers or testers.
        L_Rest.setText(resourceMap.getString("L_Rest.text")); // NOI18N
        L_Rest.setName("L_Rest"); // NOI18N

        Lista_Resultados.setText(resourceMap.getString("Lista_Resultados.text")); // NOI18N
        Lista_Resultados.setName("Lista_Resultados"); // NOI18N
        Lista_Resultados.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                Lista_ResultadosActionPerformed(evt);
            }
        });
        L_Rest.add(Lista_Resultados);

        jMenuBar1.add(L_Rest);

        about.setText(resourceMap.getString("about.text")); // NOI18N
        about.setName("about"); // NOI18N
        // about has no items of its own, so a mouse-click listener on the menu itself opens the
        // About window straight from the menu bar.
        about.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                aboutMouseClicked(evt);
            }
        });
        jMenuBar1.add(about);

        setJMenuBar(jMenuBar1);

        // The content pane stacks jPanel1 (preferred height 278, free to stretch) above the status
        // panel at its preferred height, both at full width.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(LEADING)
            .addComponent(statusPanel, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(jPanel1, DEFAULT_SIZE, DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(LEADING)
            .addGroup(TRAILING, layout.createSequentialGroup()
                .addComponent(jPanel1, DEFAULT_SIZE, 278, Short.MAX_VALUE)
                .addPreferredGap(ComponentPlacement.RELATED)
                .addComponent(statusPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // pack() sizes the frame to its layout, but the constructor's setSize runs afterwards and
        // wins.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Sends request 15 and closes this frame; no reply is read.
     */
    private void SAIRActionPerformed(ActionEvent evt) {//GEN-FIRST:event_SAIRActionPerformed
         try {
            
            // The streams are taken from the shared socket on every call and wrapped anew.
            // DataOutputStream keeps no buffer of its own, so the int reaches the socket without a
            // flush.
            OutputStream tx = armazena_cliente.getOutputStream();//canal de transmissao
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = armazena_cliente.getInputStream();//canal de recepcao
            DataInputStream canalEntrada = new DataInputStream(rx);
                      
            
            
            int opcao_escolhida = 15;
                      
            // writeInt sends four bytes, high byte first, so 15 goes out as 00 00 00 0F.
            canalSaida.writeInt(opcao_escolhida);
            
          // Runs only if the write succeeded; on IOException the frame stays open and the
          // exception is logged.
          this.dispose();
            
        } catch (IOException ex) {
            // The log record has a null message and carries only the exception; no window is
            // opened in this case.
            Logger.getLogger(Op.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_SAIRActionPerformed

    /**
     * Sends 12 and opens Cadastro_Atualiza with this frame, the login and both stored flags; no
     * reply is read here.
     */
    private void Atualizar_CadActionPerformed(ActionEvent evt) {//GEN-FIRST:event_Atualizar_CadActionPerformed
        
        try {
            
            OutputStream tx = armazena_cliente.getOutputStream();//canal de transmissao
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = armazena_cliente.getInputStream();//canal de recepcao
            DataInputStream canalEntrada = new DataInputStream(rx);
                      
            
            
            int opcao_escolhida = 12;
                      
            canalSaida.writeInt(opcao_escolhida);
            
            System.out.println("MANDOU A OPCAO ATUALIZA");
                                    
            Cadastro_Atualiza atualiza = new Cadastro_Atualiza(this,armazena_cliente,User_Login,tipo_G_P,tipo_Prog);
            // DO_NOTHING_ON_CLOSE makes the child's title-bar close button do nothing, leaving the
            // closing to the child window's own code. Every window opened from a request handler
            // here gets this setting.
            atualiza.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
            atualiza.setVisible(true);
            
        } catch (IOException ex) {
            Logger.getLogger(Op.class.getName()).log(Level.SEVERE, null, ex);
        }        
   
    }//GEN-LAST:event_Atualizar_CadActionPerformed

    /**
     * Delegates to the public Entra_Cadastro, which can also be called from outside this class.
     */
    private void Cadastro_ItemActionPerformed(ActionEvent evt) {//GEN-FIRST:event_Cadastro_ItemActionPerformed
        Entra_Cadastro();
    }//GEN-LAST:event_Cadastro_ItemActionPerformed

    /**
     * Sends 17 and opens Users_Info, which gets only the socket, not this frame or the login.
     */
    private void User_InfoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_User_InfoActionPerformed
              
        try {
            
            OutputStream tx = armazena_cliente.getOutputStream();//canal de transmissao
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = armazena_cliente.getInputStream();//canal de recepcao
            DataInputStream canalEntrada = new DataInputStream(rx);
            
            
            int opcao_escolhida = 17;
            
            canalSaida.writeInt(opcao_escolhida);
            System.out.println("MANDOU A OPCAO USER_Info");

            Users_Info user = new Users_Info(armazena_cliente);
            user.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
            user.setVisible(true);

        } catch (IOException ex) {
            Logger.getLogger(Op.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_User_InfoActionPerformed

    /**
     * Sends 14, then waits for one string reply before opening REG_URL with this frame, the
     * socket, the login and that reply.
     */
    private void Reg_URLActionPerformed(ActionEvent evt) {//GEN-FIRST:event_Reg_URLActionPerformed
        try {

            OutputStream tx = armazena_cliente.getOutputStream();//canal de transmissao
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = armazena_cliente.getInputStream();//canal de recepcao
            DataInputStream canalEntrada = new DataInputStream(rx);

            int opcao_escolhida = 14;

            canalSaida.writeInt(opcao_escolhida);
            
            System.out.println("MANDOU A OPCAO REGISTRO DE URLS");
            
            // readUTF first reads a two-byte length, then that many bytes of modified UTF-8, so
            // the reply is at most 65535 bytes. If the stream ends early it throws EOFException,
            // which the IOException catch logs, and no window opens even though code 14 was
            // already sent.
            String urls = canalEntrada.readUTF();
            System.out.println("URLS RECEIVED FROM DB = "+urls);

            REG_URL reg= new REG_URL(this,armazena_cliente,User_Login,urls);
            reg.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
            reg.setVisible(true);

        } catch (IOException ex) {
            Logger.getLogger(Op.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_Reg_URLActionPerformed

    /**
     * Sends 13 and opens GER_DOC with this frame, the socket and the login; any reply is left for
     * that window to read.
     */
    private void Ger_DOCActionPerformed(ActionEvent evt) {//GEN-FIRST:event_Ger_DOCActionPerformed
        try {
            
            OutputStream tx = armazena_cliente.getOutputStream();//canal de transmissao
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = armazena_cliente.getInputStream();//canal de recepcao
            DataInputStream canalEntrada = new DataInputStream(rx);
                      
            
            
            int opcao_escolhida = 13;
                      
            canalSaida.writeInt(opcao_escolhida);
            
            GER_DOC novo = new GER_DOC(this,armazena_cliente,User_Login);
            
            novo.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
            novo.setVisible(true);
            
        } catch (IOException ex) {
            Logger.getLogger(Op.class.getName()).log(Level.SEVERE, null, ex);
        }        
    }//GEN-LAST:event_Ger_DOCActionPerformed

    private void InformacoesActionPerformed(ActionEvent evt) {//GEN-FIRST:event_InformacoesActionPerformed
        
    }//GEN-LAST:event_InformacoesActionPerformed

    /**
     * Sends 18 and opens Info_DocUser, which gets only the socket.
     */
    private void Doc_InfoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_Doc_InfoActionPerformed
       try {

            OutputStream tx = armazena_cliente.getOutputStream();//canal de transmissao
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = armazena_cliente.getInputStream();//canal de recepcao
            DataInputStream canalEntrada = new DataInputStream(rx);


            int opcao_escolhida = 18;

            canalSaida.writeInt(opcao_escolhida);
            System.out.println("MANDOU A OPCAO Info_DOCUSER");

            Info_DocUser user = new Info_DocUser(armazena_cliente);
            user.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
            user.setVisible(true);

        } catch (IOException ex) {
            Logger.getLogger(Op.class.getName()).log(Level.SEVERE, null, ex);
        } 
    }//GEN-LAST:event_Doc_InfoActionPerformed

    /**
     * Sends 19 and opens Users_Remove with only the socket; the menu leading here is hidden when
     * the manager flag is "OFF".
     */
    private void Remover_UsuárioActionPerformed(ActionEvent evt) {//GEN-FIRST:event_Remover_UsuárioActionPerformed
        try {
            OutputStream tx = armazena_cliente.getOutputStream();//canal de transmissao
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = armazena_cliente.getInputStream();//canal de recepcao
            DataInputStream canalEntrada = new DataInputStream(rx);

            int opcao_escolhida = 19;

            canalSaida.writeInt(opcao_escolhida);
            System.out.println("MANDOU A OPCAO Remove");

            Users_Remove user = new Users_Remove(armazena_cliente);
            user.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
            user.setVisible(true);

        } catch (IOException ex) {
            Logger.getLogger(Op.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_Remover_UsuárioActionPerformed

    /**
     * Proj_Info is hidden the same way. Code 20 is sent, and Visualizar_Proj gets the socket.
     */
    private void Proj_InfoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_Proj_InfoActionPerformed
        try {
            OutputStream tx = armazena_cliente.getOutputStream();//canal de transmissao
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = armazena_cliente.getInputStream();//canal de recepcao
            DataInputStream canalEntrada = new DataInputStream(rx);

            // On the wire, 20 is 00 00 00 14.
            int opcao_escolhida = 20;

            canalSaida.writeInt(opcao_escolhida);
            System.out.println("MANDOU A OPCAO Proj_Info");

            Visualizar_Proj user = new Visualizar_Proj(armazena_cliente);
            user.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
            user.setVisible(true);

        } catch (IOException ex) {
            Logger.getLogger(Op.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_Proj_InfoActionPerformed

    /**
     * Sends 300 and reads one string reply, which is passed with the socket to Lista_REQ;
     * reachable only while L_R_P is visible.
     */
    private void Lista_RequisitosActionPerformed(ActionEvent evt) {//GEN-FIRST:event_Lista_RequisitosActionPerformed
        try {
            OutputStream tx = armazena_cliente.getOutputStream();//canal de transmissao
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = armazena_cliente.getInputStream();//canal de recepcao
            DataInputStream canalEntrada = new DataInputStream(rx);

            // Codes above 255 use two bytes: 300 goes out as 00 00 01 2C.
            int opcao_escolhida = 300;

            canalSaida.writeInt(opcao_escolhida);

            // The call waits until the whole reply has arrived; if it fails, code 300 was still
            // sent but no window opens.
            String listas = canalEntrada.readUTF();
            
            Lista_REQ cadastro = new Lista_REQ(armazena_cliente,listas);
            cadastro.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
            cadastro.setVisible(true);
            

        } catch (IOException ex) {
            Logger.getLogger(Op.class.getName()).log(Level.SEVERE, null, ex);
        }
        
    }//GEN-LAST:event_Lista_RequisitosActionPerformed

    /**
     * Sends 400 and reads one string reply for Test_Res, in the same order as the requirements
     * list; reachable only through L_Rest.
     */
    private void Lista_ResultadosActionPerformed(ActionEvent evt) {//GEN-FIRST:event_Lista_ResultadosActionPerformed
        try {
            OutputStream tx = armazena_cliente.getOutputStream();//canal de transmissao
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = armazena_cliente.getInputStream();//canal de recepcao
            DataInputStream canalEntrada = new DataInputStream(rx);

            // 400 goes out as 00 00 01 90.
            int opcao_escolhida = 400;

            canalSaida.writeInt(opcao_escolhida);

            // Same framing as the other replies: a two-byte length, then modified UTF-8.
            String listas = canalEntrada.readUTF();

            Test_Res cadastro = new Test_Res(armazena_cliente,listas);
            cadastro.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
            cadastro.setVisible(true);


        } catch (IOException ex) {
            Logger.getLogger(Op.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_Lista_ResultadosActionPerformed

    /**
     * Sends 500 and opens Sensor_User with only the socket; no reply is read here.
     */
    private void Sensor_InfoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_Sensor_InfoActionPerformed
        try {
            OutputStream tx = armazena_cliente.getOutputStream();//canal de transmissao
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = armazena_cliente.getInputStream();//canal de recepcao
            DataInputStream canalEntrada = new DataInputStream(rx);

            // 500 goes out as 00 00 01 F4.
            int opcao_escolhida = 500;

            canalSaida.writeInt(opcao_escolhida);
            System.out.println("MANDOU A OPCAO Sensor_Info");

            Sensor_User user = new Sensor_User(armazena_cliente);
            user.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
            user.setVisible(true);

        } catch (IOException ex) {
            Logger.getLogger(Op.class.getName()).log(Level.SEVERE, null, ex);
        }
    }//GEN-LAST:event_Sensor_InfoActionPerformed

    /**
     * Opens About without writing anything to the socket, so it adds no request to the shared
     * stream.
     */
    private void aboutMouseClicked(MouseEvent evt) {//GEN-FIRST:event_aboutMouseClicked
        About reg = new About();
        reg.setVisible(true);
    }//GEN-LAST:event_aboutMouseClicked

    
    /**
     * Sends code 16, then opens Cadastro_De_Usuario with this frame and the socket. This method
     * is public and does not look at any flag. Only the Cadastro menu that leads here is hidden
     * when tipo_GER_PROJ is "OFF".
     */
    public void Entra_Cadastro(){
          try {

            OutputStream tx = armazena_cliente.getOutputStream();//canal de transmissao
            DataOutputStream canalSaida = new DataOutputStream(tx);
            InputStream rx = armazena_cliente.getInputStream();//canal de recepcao
            DataInputStream canalEntrada = new DataInputStream(rx);
            
            

            int opcao_escolhida = 16;
             
            canalSaida.writeInt(opcao_escolhida);
            System.out.println("MANDOU A OPCAO CADASTRA");

            // Unlike the info windows, this one receives this frame as well as the socket.
            Cadastro_De_Usuario cadastro= new Cadastro_De_Usuario(this,armazena_cliente);
            cadastro.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
            cadastro.setVisible(true);

        } catch (IOException ex) {
            Logger.getLogger(Op.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    
    /**
     * @param args the command line arguments
     */
    public static void main(final String args[]) {
        // invokeLater runs the construction on the AWT event dispatch thread, where Swing
        // components are to be created and shown.
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                new Op().setVisible(true);
                
            }
        });
    }
                                           
    /**
     * These components are all created in initComponents.
     */
    private JMenuItem Atualizar_Cad;
    private JMenu Atualizar_Cadastro;
    private JMenu Cadastro;
    private JMenuItem Cadastro_Item;
    private JMenuItem Doc_Info;
    private JButton Ger_DOC;
    private JMenu Informacoes;
    /**
     * L_R_P and L_Rest are the two menus whose final visibility depends on combinations of flags
     * rather than on one flag.
     */
    private JMenu L_R_P;
    private JMenu L_Rest;
    private JMenuItem Lista_Requisitos;
    private JMenuItem Lista_Resultados;
    private JMenuItem Proj_Info;
    private JButton Reg_URL;
    private JMenu Remover;
    private JMenuItem Remover_Usuário;
    private JButton SAIR;
    private JMenuItem Sensor_Info;
    private JMenuItem User_Info;
    private JMenu about;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JMenuBar jMenuBar1;
    private JPanel jPanel1;
    private JSeparator jSeparator1;
    /**
     * The status panel's components get names but no text, values or listeners in this class.
     */
    private JProgressBar progressBar;
    private JLabel statusAnimationLabel;
    private JLabel statusMessageLabel;
    private JPanel statusPanel;
        // End of variables declaration//GEN-END:variables

    
}
